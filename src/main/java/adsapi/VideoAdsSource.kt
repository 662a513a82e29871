package adsapi

import ads.model.VideoAd
import app.pendingresult.PendingStatus
import kotlinx.coroutines.flow.Flow

/**
 * The video ads store that DefaultVideoAdsRepository implements; the language change and the shop
 * use cases reach the ads through it.
 */
interface VideoAdsSource {
    suspend fun clearVideoAds()

    suspend fun getVideoAd(videoId: String): PendingStatus<VideoAd>

    /**
     * The value is nullable because no ad with that id may be stored yet.
     */
    fun getVideoAdFlow(videoId: String): Flow<PendingStatus<VideoAd?>>

    /**
     * Fetches the ad again; read it back through getVideoAd or the flow.
     */
    suspend fun refreshVideoAd(videoId: String)

    suspend fun videoWatched(videoId: String)
}
