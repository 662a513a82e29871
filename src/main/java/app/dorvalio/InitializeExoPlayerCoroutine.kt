package app.dorvalio

import app.analytics.HypeVideoEvent
import retailer2.HypeVideoPlaybackState

/**
 * Records the event, sets Error when there is no player, and otherwise attaches the listener,
 * prepares the media, loads haptics, starts playback and runs the start check.
 */
internal suspend fun NearbyRetailerHypeVideoViewModel.initializeExoPlayer() {
    recordEvent(HypeVideoEvent.Initialized)

    val localPlayer = player ?: return run { uiState.value = HypeVideoPlaybackState.Error }

    localPlayer.addListener(playerListener)
    localPlayer.setMediaItem(mediaItem)
    localPlayer.prepare()

    hapticFeedback = videoRepository.getHapticFeedback()

    localPlayer.playWhenReady = true

    resumeAfterDelay()
}
