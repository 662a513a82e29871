package app.list

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

internal class PlayerEventForwarder(private val listener: PlayerEventsListener) : Player.Listener {

    /**
     * STATE_READY is forwarded as onBufferingStarted and STATE_BUFFERING as onPlaybackPaused; any
     * other state is dropped.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_ENDED -> listener.onPlaybackEnded()
            Player.STATE_READY -> listener.onBufferingStarted()
            Player.STATE_BUFFERING -> listener.onPlaybackPaused()
            else -> { /** Pass */
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        listener.onPlayerError(error)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        listener.onIsPlayingChanged(isPlaying)
    }

}
