package repository

import ads.model.Media
import ads.model.VideoAd
import app.pendingresult.PendingStatus
import com.eldatra.ads.data.api.models.AdWatchedRequest

/** The stored ad media (mediarepository.MediaFetcher implements it): the members it overrides. */
interface MediaSource {
    suspend fun adWatched(adWatchedRequest: AdWatchedRequest)

    suspend fun getMedia(placementId: String): Media?

    suspend fun getVideoAdV2(placementId: String): PendingStatus<VideoAd>
}
