package videoads

/**
 * The player controls' state, kept by the view model across player rebuilds: position and duration
 * in milliseconds, and the user's mute, pause, captions and full-screen choices.
 */
data class PlaybackState(
    val playbackPosition: Long = 0L,
    val duration: Long = 0L,
    val isMuted: Boolean = false,
    val isPaused: Boolean = false,
    val captionsEnabled: Boolean = false,
    val isFullScreen: Boolean = false,
)
