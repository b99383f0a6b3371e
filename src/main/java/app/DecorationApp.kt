package app

import ads.AdLaunchHandler
import ads.DialogManager
import android.app.Application
import app.maintenance.serviceCleanupCoroutine
import app.overlay.IdleTimeoutTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shows an interstitial when the user comes back after a pause, and checks the service at start.
 */
class DecorationApp : Application() {
    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(IdleTimeoutTracker(AdLaunchHandler(DialogManager.instance)))
        CoroutineScope(Dispatchers.IO).launch { serviceCleanupCoroutine(this@DecorationApp) }
    }
}
