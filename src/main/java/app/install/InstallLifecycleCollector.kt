package app.install

import androidx.lifecycle.LifecycleOwner
import com.hlupol.view.install.InstallActivity
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun installLifecycleCollector(
    lifecycleOwner: LifecycleOwner,
    flow: Flow<Any?>,
    activity: InstallActivity,
) {
    // The flow is collected only inside the block given to repeatOnLifecycle.
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        installFlowCollector(flow, activity)
    }
}
