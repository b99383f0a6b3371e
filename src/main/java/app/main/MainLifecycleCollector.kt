package app.main

import androidx.lifecycle.LifecycleOwner
import com.hlupol.view.main.MainActivity
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun mainLifecycleCollector(
    lifecycleOwner: LifecycleOwner,
    flow: Flow<Any?>,
    activity: MainActivity,
) {
    // The flow is collected only inside the block given to repeatOnLifecycle.
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        mainFlowCollector(flow, activity)
    }
}
