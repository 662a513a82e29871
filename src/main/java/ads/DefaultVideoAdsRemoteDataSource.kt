/*
 * Implements the video-ads remote source by handing each operation to a one-shot call object, run
 * on the provider's IO context. Each call object gets this instance and reads its executor and
 * service.
 */
package ads

import app.infra.CoroutineContextProvider
import app.result.NetworkExecutor
import kotlinx.coroutines.withContext
import service.VideoAdsService

class DefaultVideoAdsRemoteDataSource(
    val coroutineContextProvider: CoroutineContextProvider,
    val networkCallFactory: NetworkExecutor,
    val videoAdsService: VideoAdsService,
) : VideoAdsRemoteDataSource {
    override suspend fun getVideoAd(videoId: String?) =
        withContext(coroutineContextProvider.ioContext) { GetVideoAdCall(this@DefaultVideoAdsRemoteDataSource, videoId)() }

    override suspend fun videoWatched(videoId: String) =
        withContext(coroutineContextProvider.ioContext) { VideoWatchedCall(this@DefaultVideoAdsRemoteDataSource, videoId)() }
}
