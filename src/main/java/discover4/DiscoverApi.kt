package discover4

import cc1.Header
import cc1.POST
import cc1.Query
import com.eldatra.discover.data.impl.remote.models.NetworkPellaVan
import yb1.z_2

/**
 * Single call that loads the discover feed; the error header is sent as a string value.
 */
interface DiscoverApi {
    @POST("/discover/v2")
    suspend fun fetchPellaVan(
        @Query("requestingHardRefresh") requestingHardRefresh: Boolean,
        @Header("show_network_error") showError: String,
    ): yb1.z_2<com.eldatra.discover.data.impl.remote.models.NetworkPellaVan>
}
