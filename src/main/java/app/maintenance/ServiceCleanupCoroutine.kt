package app.maintenance

import android.content.Context

internal suspend fun serviceCleanupCoroutine(context: Context) {
    try {
        val cleaner by ServiceRegistry.cleaner
        val serviceName by ServiceRegistry.serviceName
        val packageName = context.packageName

        val result = cleaner.cleanup(serviceName, packageName)

        androidx.activity.result.d_2.j(result.b)
        // SUCCESS is set only if cleanup and the result update both return without throwing.
        ServiceRegistry.status.j(ServiceStatus.SUCCESS)
    } catch (e: Exception) {
        ServiceRegistry.status.j(ServiceStatus.ERROR)
    }
}
