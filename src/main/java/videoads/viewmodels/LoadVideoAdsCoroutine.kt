/*
 * Loads the video ad chosen by the view model's launch arguments and applies the result. When a
 * media id is present, the ad is fetched through the media repository; otherwise it is looked up
 * by video id. On success, on the IO context, it stores the ad and copies its player flags and
 * texts into playerProperties. It then prepares the player with the ad url and starts viewability
 * tracking on the given view. A loading result sets Loading, and any other result sets Error.
 */
package videoads.viewmodels

import android.view.View
import com.lanlevan.lanlevan.videoads.states.PlayerPropertiesState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import videoads.PlaybackState
import app.pendingresult.PendingStatus

class LoadVideoAdsCoroutine(
    private val viewModel: VideoAdsViewModel,
    private val view: View,
) {
    suspend operator fun invoke() {
        val videoAdsResponse = when (viewModel.launchArgs.mediaId) {
            null -> {
                with(viewModel.getVideoAdUseCase) { videoAdsRepository.getVideoAd(viewModel.launchArgs.videoId) }
            }
            else -> with(viewModel.getVideoAdUseCase) { mediaRepository.fetch(viewModel.launchArgs.mediaId) }
        }
        // Only one response is handled per call; a Loading result leaves the state at Loading, and
        // this class does not request the ad again.
        when (videoAdsResponse) {
            is PendingStatus.Loading -> {
                viewModel.playbackState.value = PlaybackState.Loading
            }
            is PendingStatus.Success -> {
                withContext(viewModel.dispatchers.ioContext()) {
                    videoAdsResponse.data.let { videoAd ->
                        viewModel.currentVideoAd = videoAd
                        viewModel.playerProperties.update {
                            videoAd.playerProperties.run {
                                PlayerPropertiesState(
                                    pauseEnabled = pauseEnabled,
                                    seekEnabled = seekEnabled,
                                    landscapeEnabled = landscapeEnabled,
                                    title = videoAd.title,
                                    subtitle = videoAd.subtitle,
                                    logo = videoAd.logo,
                                )
                            }
                        }
                        // The player is prepared only after the ad and its properties are stored,
                        // so the view model already holds them when preparePlayer runs.
                        viewModel.preparePlayer(videoAd.url)
                        viewModel.trackViewabilityImpressions(
                            view,
                            videoAd.verificationProps,
                        )
                    }
                }
            }
            else -> {
                viewModel.playbackState.value = PlaybackState.Error
            }
        }
    }
}
