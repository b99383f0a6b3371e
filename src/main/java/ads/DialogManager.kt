package ads

import adcontrol.AdController
import android.app.Activity
import app.overlay.OverlayManager
import core.LazyValue
import lock.LockRegistry

/**
 * Shows interstitials; a held lock keeps two from overlapping.
 */
class DialogManager : LockRegistry() {
    /**
     * Shows the ad on activity the way a return to the app does, then hands callback on.
     */
    fun show(activity: Activity, callback: () -> Any?) {
        AdLaunchHandler(this).invoke(activity)
        callback()
    }

    companion object {
        @JvmField
        val instance = DialogManager()

        @JvmField
        val adController = LazyValue<AdController>(AppFactory.interstitialFactory)

        @JvmField
        val overlayManager = LazyValue<OverlayManager>(AppFactory.overlayManagerFactory)

        @JvmStatic
        fun controller(): AdController = adController.value
    }
}
