/*
 * Runs PendingCollectLambda each time the activity reaches RESUMED and cancels it when the
 * activity drops below RESUMED; invoke suspends until the lifecycle is destroyed.
 */
package ads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.HostActivity

class LifecycleObserveLambda(
    val activity: HostActivity,
    val model: ViewModelState,
) {
    suspend operator fun invoke() {
        val lifecycle: Lifecycle = activity.lifecycle
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            PendingCollectLambda(activity, model)()
        }
    }
}
