package app.install

import androidx.lifecycle.w_2
import com.hlupol.view.install.InstallActivity
import kotlinx.coroutines.flow.e_2
import v4.v_2

internal suspend fun installLifecycleCollector(
    lifecycleOwner: w_2,
    flow: e_2<Any?>,
    activity: InstallActivity,
) {
    // The flow is collected only inside the block given to v_2.v0.
    v_2.v0(lifecycleOwner.h()) {
        installFlowCollector(flow, activity)
    }
}
