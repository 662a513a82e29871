/*
 * Serves ads for a placement as a MediaSource backed by a local DAO and a remote source. adWatched
 * reports a view remotely and, when the call returns data, syncs that media on the default
 * context. getMedia and getVideoAdV2 read a placement's stored media with its ads and map the
 * entities to domain models.
 */
package mediarepository

import ads.AdWatchedCall
import ads.DefaultMediaRemoteDataSource
import ads.mapping.toAdVastFromEntity
import ads.mapping.toVideoAd
import ads.model.AdRedirect
import ads.model.Media
import ads.model.StaticAd
import ads.model.VideoAd
import app.ads.video.MediaDaoHolder
import app.ads.video.StaticAdsDaoHolder
import app.ads.video.VideoAdsV2DaoHolder
import app.environment.DataState
import app.infra.CoroutineContextProvider
import app.pendingresult.PendingStatus
import com.eldatra.ads.core.models.network.NetworkMedia
import com.eldatra.ads.data.api.models.AdWatchedRequest
import kotlinx.coroutines.withContext
import repository.MediaSource

class MediaFetcher(
    val mediaLocalDataSource: MediaDaoHolder,
    val staticAdsLocalDataSource: StaticAdsDaoHolder,
    val videoAdsV2LocalDataSource: VideoAdsV2DaoHolder,
    val mediaRemoteDataSource: DefaultMediaRemoteDataSource,
    val coroutineContextProvider: CoroutineContextProvider
) : MediaSource {

    override suspend fun adWatched(
        adWatchedRequest: AdWatchedRequest
    ) {
        // Only a data-bearing state triggers a sync; any other state returned by the call is
        // ignored without error.
        when (val status = AdWatchedCall(mediaRemoteDataSource, adWatchedRequest)()) {
            is DataState.StatusState.WithDataState<*> -> {
                // withContext makes adWatched suspend until the sync completes.
                withContext(coroutineContextProvider.defaultContext()) {
                    // The data must be NetworkMedia; any other type makes this cast throw.
                    SyncMediaSuspend(this@MediaFetcher, status.data as NetworkMedia).invoke()
                }
            }
            else -> {}
        }
    }

    override suspend fun getMedia(
        placementId: String
    ): Media? {
        // If no media is stored, the result is null. Otherwise the video and static ads are each
        // mapped only when present, so a Media may carry either, both or neither.
        return mediaLocalDataSource.mediaDao.getMediaWithAds(placementId)?.let { (entity, video, staticEntity) ->
            Media(
                id = entity.id,
                video = video?.let { ad -> ad.toVideoAd(entity.placement) },
                static = staticEntity?.let { ad ->
                    StaticAd(
                        id = ad.id,
                        mediaId = ad.mediaId,
                        url = ad.url,
                        altText = ad.altText,
                        updatedTimestamp = ad.updatedTimestamp,
                        redirect = AdRedirect(ad.redirect.id, ad.redirect.type),
                        verificationProps = ad.verificationProps.map { a -> a.toAdVastFromEntity() }
                    )
                },
                creativeType = entity.creativeType,
                endDate = entity.endDate,
                placement = entity.placement
            )
        }
    }

    /** Deletes the stored media (the discover state is being reset). */
    suspend fun invalidate() {
        mediaLocalDataSource.mediaDao.clearAds()
    }

    override suspend fun getVideoAdV2(placementId: String): PendingStatus<VideoAd> {
        // Missing media and media without a video both fall through the elvis to Error. For
        // example, a placement holding only a static ad returns Error.
        return mediaLocalDataSource.mediaDao.getMediaWithAds(placementId)?.let { (entity, video) ->
            video?.let {
                PendingStatus.Success(it.toVideoAd(entity.placement))
            }
        } ?: run {
            PendingStatus.Error(Exception("No video found"))

        }

    }
}
