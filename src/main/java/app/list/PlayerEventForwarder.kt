package app.list

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

internal class PlayerEventForwarder(private val listener: PlayerEventsListener) : Player.Listener {

    /**
     * STATE_BUFFERING is forwarded as onBufferingStarted and STATE_ENDED as onPlaybackEnded; any other
     * state is dropped (buffering is no pause: a player leaves on a pause).
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_ENDED -> listener.onPlaybackEnded()
            Player.STATE_BUFFERING -> listener.onBufferingStarted()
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
