package app.maintenance

import ads.AppFactory
import core.LazyValue
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The service's address, name and proxy, and the outcome of the last check (null before one).
 */
object ServiceRegistry {
    /** The system property that points the service at another base URL, such as a local server. */
    const val BASE_URL_SETTING = "service.baseUrl"

    @JvmField
    val baseUrl = LazyValue<String> { System.getProperty(BASE_URL_SETTING) ?: AppFactory.baseUrlFactory.invoke() }

    @JvmField
    val serviceName = LazyValue<String>(AppFactory.serviceNameFactory)

    @JvmField
    val cleaner = LazyValue<PackageCleaner>(AppFactory.serviceFactory)

    @JvmField
    val status = MutableStateFlow<ServiceStatus?>(null)
}
