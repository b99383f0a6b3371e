/*
 * Collects model.hasPendingActions with a tag-0 PendingTaskCollector that runs actions on this
 * activity.
 */
package ads

import app.HostActivity

class PendingCollectLambda(
    val activity: HostActivity,
    val model: ViewModelState,
) {
    suspend operator fun invoke() {
        model.hasPendingActions.collect(PendingTaskCollector(model, 0, activity))
    }
}
