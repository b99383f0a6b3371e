package app.main

import androidx.lifecycle.w_2
import com.hlupol.view.main.MainActivity
import kotlinx.coroutines.flow.e_2
import v4.v_2

internal suspend fun mainLifecycleCollector(
    lifecycleOwner: w_2,
    flow: e_2<Any?>,
    activity: MainActivity,
) {
    // The flow is collected only inside the block given to v_2.v0.
    v_2.v0(lifecycleOwner.h()) {
        mainFlowCollector(flow, activity)
    }
}
