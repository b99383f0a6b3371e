/*
 * Waits five seconds, then shows one dialog per activity instance through DialogManager, passing a
 * FlowUpdater over the current view model and a no-op callback.
 */
package app.main

import ads.DialogManager
import ads.FlowUpdater
import functions.Action1
import com.hlupol.view.main.MainActivity
import kotlinx.coroutines.delay

internal suspend fun mainDelayedLaunch(activity: MainActivity) {
    delay(5000L)
    if (!activity.dialogShown) {
        // Set before showing, so any later call finds it true and skips the dialog.
        activity.dialogShown = true

        val viewModel = activity.viewModel.value

        DialogManager.instance.show(
            activity,
            FlowUpdater(
                viewModel,
                object : Action1 { override fun invoke(p1: Any?): Any? = Unit },
                1,
            ),
        )
    }
}
