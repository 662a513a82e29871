/*
 * Declares a Retrofit service with one suspend call that posts to the discover v2 path and returns
 * a NetworkPellaVan response.
 */
package discover4

import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import com.eldatra.discover.data.impl.remote.models.NetworkPellaVan

internal interface DiscoverApi {
    /**
     * Because the return type is Response, non-2xx statuses come back as values for the caller to
     * check rather than as thrown exceptions.
     */
    @POST("/discover/v2")
    suspend fun fetchPellaVan(
        @Query("requestingHardRefresh") requestingHardRefresh: Boolean,
        @Header("show_network_error") showError: String,
    ): retrofit2.Response<com.eldatra.discover.data.impl.remote.models.NetworkPellaVan>
}
