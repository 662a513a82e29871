package ads

import app.environment.DataState
import com.eldatra.ads.core.models.network.NetworkVideoAd

/**
 * Remote side of the video ads store: fetching one ad and reporting it watched.
 */
interface VideoAdsRemoteDataSource {
    /**
     * videoId is nullable here, but videoWatched requires one.
     */
    suspend fun getVideoAd(videoId: String?): DataState<NetworkVideoAd>

    suspend fun videoWatched(videoId: String): DataState<NetworkVideoAd>
}
