/*
 * Maps ExoPlayer callbacks onto the hype video view model. It records completion, reports errors
 * and starts or cancels haptics as playback starts and stops.
 */
package app.dorvalio

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import app.analytics.HypeVideoEvent
import retailer2.HypeVideoPlaybackState

internal class PlayerEventListener(private val viewModel: NearbyRetailerHypeVideoViewModel) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Only STATE_ENDED is handled, and the other playback states are ignored.
        if (playbackState == Player.STATE_ENDED) {
            viewModel.recordEvent(HypeVideoEvent.Completed)
            viewModel.uiState.value = HypeVideoPlaybackState.Finished
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        viewModel.errorHandlingUtils.reportError(error, null)
        viewModel.uiState.value = HypeVideoPlaybackState.Error
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            // The waveform plays only when haptics have been loaded.
            viewModel.hapticFeedback?.let(viewModel.hapticFeedbackManager::playWaveform)
        } else {
            // The feedback is cleared, so resuming playback after a pause plays no waveform.
            viewModel.hapticFeedback = null
            viewModel.hapticFeedbackManager.cancelVibration()
        }
    }
}
