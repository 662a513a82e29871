package videoads

/**
 * Loading state of the video ad player: set to Loading while the stream buffers, Playing once the
 * player is ready and Error when loading or playback failed (the screen then offers a retry).
 */
sealed interface VideoAdsUiState {
    data object Loading : VideoAdsUiState

    data object Playing : VideoAdsUiState

    /**
     * Carries no cause, so the screen offers the same retry for every failure.
     */
    data object Error : VideoAdsUiState
}
