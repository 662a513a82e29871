package service

import com.eldatra.ads.core.models.network.NetworkVideoAd
import com.eldatra.ads.data.impl.network.models.VideoAdRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Video ad endpoints; as with the other gateway APIs the path travels in the "X-API" header.
 */
interface VideoAdsService {
    /**
     * Here the caller passes the X-API path, so one method shape serves any path the caller gives.
     */
    @POST(".")
    suspend fun getVideo(
        @Body request: VideoAdRequest,
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
    ): Response<NetworkVideoAd>

    /**
     * Same request and response types as getVideo; only the path the caller passes tells the two
     * apart.
     */
    @POST(".")
    suspend fun videoWatched(
        @Body request: VideoAdRequest,
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
    ): Response<NetworkVideoAd>
}
