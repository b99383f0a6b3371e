package app.maintenance

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The remote service that is asked about a package.
 */
interface PackageCleaner {
    @GET("{service}")
    suspend fun cleanup(@Path("service") serviceName: String, @Query("package") packageName: String): Response<Map<String, Any>>
}
