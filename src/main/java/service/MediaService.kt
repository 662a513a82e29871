package service

import com.eldatra.ads.core.models.network.NetworkMedia
import com.eldatra.ads.data.api.models.AdWatchedRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Media ad endpoints (ads.AdWatchedCall calls it). As with the other gateway APIs the path travels
 * in the "X-API" header; the caller passes none, so the path is fixed here, after the
 * video-ads service's "/video-ads/v1/VideoWatched" (the original path is not in the tree).
 */
interface MediaService {
    @Headers("X-API: /media/v1/AdWatched")
    @POST(".")
    suspend fun adWatched(
        @Body request: AdWatchedRequest,
        @Header("show_network_error") showError: String,
    ): Response<NetworkMedia>
}
