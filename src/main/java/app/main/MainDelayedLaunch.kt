package app.main

import ads.DialogManager
import ads.FlowUpdater
import androidx.lifecycle.s0_2
import com.hlupol.view.main.MainActivity
import e4.s_2

internal suspend fun mainDelayedLaunch(activity: MainActivity) {
    s_2.q(5000L)
    // Checked after the 5000 ms wait and set before showing, so later calls skip the dialog.
    if (!activity.dialogShown) {
        activity.dialogShown = true

        val configuration = activity.configuration.value

        DialogManager.instance.show(
            activity,
            FlowUpdater(
                configuration,
                s0_2.f,
                1,
            ),
        )
    }
}
