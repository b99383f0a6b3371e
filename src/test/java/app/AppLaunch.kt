/*
 * Launches the manifest's launcher activity under Robolectric and prints what it shows, the dialog
 * flag and the service status for a person to read; nothing is asserted.
 */
package app

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.maintenance.ServiceRegistry
import com.hlupol.view.main.MainActivity
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ServiceStub

/**
 * Starts the app as its host would: the manifest's launcher activity with the app's own
 * Application, the service pointed at the stub server on this machine. Run it with
 * `mvn -q test -Dtest=AppLaunch`.
 */
@RunWith(RobolectricTestRunner::class)
class AppLaunch {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        // Runs six seconds of queued main-looper work on the virtual clock, so work delayed by
        // five seconds has run before the dialog flag is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        val until = System.currentTimeMillis() + 10_000
        // Then polls the status every 20 ms of real time for at most 10 s; if no status arrives,
        // it prints null.
        while (ServiceRegistry.status.value == null && System.currentTimeMillis() < until) Thread.sleep(20)

        println("Application: ${app.javaClass.name}")
        println("Screen: ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("  shows: $it") }
        println("Dialog shown after 5 s: ${(activity as MainActivity).dialogShown}")
        println("Service status: ${ServiceRegistry.status.value}")
    }

    /**
     * Collects the text of every TextView depth-first, descending only through ViewGroups.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /**
         * Starts when the companion is initialised, on a free port chosen at bind time, so the
         * property can hold its address before the test.
         */
        private val stub = ServiceStub.start()

        @JvmStatic
        @BeforeClass
        fun pointAtStub() {
            System.setProperty(ServiceRegistry.BASE_URL_SETTING, stub.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopStub() = stub.stop()
    }
}
