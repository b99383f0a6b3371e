/*
 * Calls the registry's cleaner for this app's package; the status becomes SUCCESS on a non-null
 * response body, and ERROR on a null body or any exception.
 */
package app.maintenance

import android.content.Context

internal suspend fun serviceCleanupCoroutine(context: Context) {
    try {
        val cleaner by ServiceRegistry.cleaner
        val serviceName by ServiceRegistry.serviceName
        val packageName = context.packageName

        val result = cleaner.cleanup(serviceName, packageName)

        checkNotNull(result.body())
        ServiceRegistry.status.value = ServiceStatus.SUCCESS
    } catch (e: Exception) {
        ServiceRegistry.status.value = ServiceStatus.ERROR
    }
}
