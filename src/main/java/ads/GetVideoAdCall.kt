/*
 * Fetches a video ad for an optional video id from the video-ads service, with the request run by
 * the network executor.
 */
package ads

import app.environment.DataState
import com.eldatra.ads.data.impl.network.models.VideoAdRequest

class GetVideoAdCall(
    private val dataSource: DefaultVideoAdsRemoteDataSource,
    private val videoId: String?,
) {

    /**
     * A null videoId returns UnknownErrorState(null) and sends no request; otherwise the id is
     * wrapped in a VideoAdRequest for the GetVideo path.
     */
    suspend operator fun invoke() =
        videoId?.let { videoId ->
            dataSource.networkCallFactory.execute(
                true,
                {
                    VideoAdRequest(
                        videoId
                ).let { request ->
                    dataSource.videoAdsService.getVideo(request, "/video-ads/v1/GetVideo", "false")
                }

            })
        } ?: DataState.ErrorState.UnknownErrorState(null)

}
