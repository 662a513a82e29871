package mediarepository

import kotlinx.coroutines.flow.Flow
import adsapi.VideoAdsSource
import app.videocache.VideoCacheHolder
import app.ads.video.VideoAdSaver
import ads.mapping.toVideoAd
import ads.model.VideoAd
import ads.VideoAdsRemoteDataSource
import kotlinx.coroutines.flow.first
import app.environment.DataState
import app.pendingresult.PendingStatus
import app.pendingresult.asPendingResultWithSync

/**
 * [VideoAdsSource] implementation backed by a remote data source and a persistent datastore,
 * with an in-memory flag telling whether the stored ads must be refreshed.
 */
class DefaultVideoAdsRepository(
    val videoAdsLocalDataSource: VideoAdSaver,
    val videoAdsRemoteDataSource: VideoAdsRemoteDataSource,
    val videoAdsCacheDataStore: VideoCacheHolder

) : VideoAdsSource {
    /**
     * Removes all video ads and their cached media from the datastore.
     */
    override suspend fun clearVideoAds() {
        videoAdsLocalDataSource.videoAdsDao.deleteAll()
        videoAdsCacheDataStore.cacheDir.deleteRecursively()
        // Setting the flag back to true makes the next read refetch from remote, even when nothing
        // was stored before.
        cacheFresh = true
    }

    /**
     * Gets videoAd with id [videoId] from the local data source, refreshing it first when needed.
     */
    override suspend fun getVideoAd(videoId: String): PendingStatus<VideoAd> {
        val localValue =
            videoAdsLocalDataSource.videoAdsDao.getVideoAdByIdOnce(videoId)?.toVideoAd()
        // If data is already stored and no refresh is pending, it's okay to return the
        // stored value if it is not empty.
        if (!cacheFresh && localValue != null) {
            return PendingStatus.Success(localValue)
        }
        refreshVideoAd(videoId)
        // Repo should be fresh, so now get the value from data source
        val valueAfterFresh =
            videoAdsLocalDataSource.videoAdsDao.getVideoAdByIdOnce(videoId)?.toVideoAd()
        // The flag is cleared even when the refresh saved nothing, so a failed fetch is not
        // retried until the next clear or session.
        cacheFresh = false
        // When the refresh saved nothing and nothing was stored before, the caller gets an error
        // with a null payload.
        return valueAfterFresh?.let { PendingStatus.Success(it) } ?: PendingStatus.Error(null)
    }

    /**
     * Returns a flow of videoAd with id [videoId] from the local data source.
     * It receives data from db. If a refresh is pending or no data is stored, the repo first triggers
     * call from remote for fresh data and saves it to the db.
     */
    override fun getVideoAdFlow(videoId: String): Flow<PendingStatus<VideoAd?>> {
        val flowToBeTransformed =
            videoAdsLocalDataSource.videoAdsDao.observeVideoAdById(videoId)
        return VideoAdEntityFlow(flowToBeTransformed) // maps each stored entity to a VideoAd
            .asPendingResultWithSync {
                if (!cacheFresh) {
                    // Only the first stored value is checked, so stored data skips the remote call
                    // while no refresh is pending.
                    if (flowToBeTransformed.first() != null) return@asPendingResultWithSync
                }
                // refresh repo
                refreshVideoAd(videoId)
                // Clearing the flag after one refresh for any id stops other ids from refreshing
                // until the next clear, since the flag is shared.
                cacheFresh = false
            }
    }

    /**
     * Fetches videoAd with id [videoId] from remote and saves it to the local data source.
     */
    override suspend fun refreshVideoAd(videoId: String) {
        // gets the fresh data to be saved to db
        val newVideoAds = videoAdsRemoteDataSource.getVideoAd(videoId)
        // Any result without data leaves the stored ad untouched and is not reported to the
        // caller.
        when (newVideoAds) {
            is DataState.StatusState.WithDataState -> {
                videoAdsLocalDataSource.saveVideoAd(newVideoAds.data)
            }
            else -> { }
        }
    }

    /**
     * Reports videoAd with id [videoId] as watched to remote and saves the returned ad
     * to the local data source.
     */
    override suspend fun videoWatched(videoId: String) {
        // gets the fresh data to be saved to db
        val updatedVideoAd = videoAdsRemoteDataSource.videoWatched(videoId)
        // A watched report that returns no data leaves the stored ad as it was.
        when (updatedVideoAd) {
            is DataState.StatusState.WithDataState -> {
                videoAdsLocalDataSource.saveVideoAd(updatedVideoAd.data)
            }
            else -> { }
        }
    }

    /**
     * The refresh flag lives only for a single session.
     */
    companion object {
        // This makes sure that ads are always fetched for a new app session.
        var cacheFresh = true
    }
}
