/*
 * Checks the outcome of the app's startup service check under three base-url settings: the local
 * stub, no setting, and a URL without a trailing slash. startCheckOutcome waits for the status the
 * application publishes and resets it to null, so a later check in the same test reads only its
 * own result.
 */
package app.maintenance

import ads.AppFactory
import android.content.ContextWrapper
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ServiceStub

/** Waits for the check that the app starts with, then clears its outcome. */
private fun startCheckOutcome(): ServiceStatus? {
    // Getting the application ensures it exists, which starts the check.
    RuntimeEnvironment.getApplication()
    val until = System.currentTimeMillis() + 10_000
    // Polls in 20 ms steps for at most 10 s; a null return means nothing was published.
    while (ServiceRegistry.status.value == null && System.currentTimeMillis() < until) Thread.sleep(20)
    return ServiceRegistry.status.value.also { ServiceRegistry.status.value = null }
}

@RunWith(RobolectricTestRunner::class)
class ServiceCheckTest {
    @Test
    fun theAppsCheckSucceedsAndAnErrorAnswerFails() {
        assertEquals(ServiceStatus.SUCCESS, startCheckOutcome())
        // An empty package name makes the stub answer 400 with no body, which the cleanup
        // coroutine records as ERROR.
        val noPackage = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            override fun getPackageName() = ""
        }
        runBlocking { serviceCleanupCoroutine(noPackage) }
        assertEquals(ServiceStatus.ERROR, ServiceRegistry.status.value)
    }

    companion object {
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

@RunWith(RobolectricTestRunner::class)
class ServiceWithoutSettingTest {
    @Test
    fun theHiddenAddressIsNeverCalled() {
        assertEquals(ServiceStatus.ERROR, startCheckOutcome())
        assertThrows(IllegalArgumentException::class.java) { AppFactory.serviceFactory.invoke() }
    }
}

@RunWith(RobolectricTestRunner::class)
class ServiceBaseUrlTest {
    @Test
    fun aBaseUrlNotEndingInSlashFails() {
        assertEquals(ServiceStatus.ERROR, startCheckOutcome())
        // Retrofit refuses a base URL whose path does not end in a slash, and this one ends in
        // /api.
        val error = assertThrows(IllegalArgumentException::class.java) { AppFactory.serviceFactory.invoke() }
        assertTrue(error.message!!.startsWith("baseUrl must end in /"))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtPath() {
            System.setProperty(ServiceRegistry.BASE_URL_SETTING, "http://127.0.0.1:9/api")
        }
    }
}
