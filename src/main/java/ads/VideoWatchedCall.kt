/*
 * Reports a watched video by wrapping the id in a VideoAdRequest and sending it to the
 * VideoWatched path through the network executor.
 */
package ads

import com.eldatra.ads.data.impl.network.models.VideoAdRequest

class VideoWatchedCall(
    private val dataSource: DefaultVideoAdsRemoteDataSource,
    private val videoId: String,
) {

    suspend operator fun invoke() = dataSource.networkCallFactory.execute(
        true,
        {
            VideoAdRequest(
                videoId
        ).let { request ->
            dataSource.videoAdsService.videoWatched(request, "/video-ads/v1/VideoWatched", "false")
        }
    })

}
