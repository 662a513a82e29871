/*
 * Configures and returns the given PlayerView for AndroidView, ignoring the supplied context.
 */
package app.video.player

import android.content.Context
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.videoads.PlayerEventListener

// Wrap PlayerView as an AndroidView in compose
internal class PlayerViewFactory(
    private val playerView: PlayerView,
    private val exoPlayer: ExoPlayer,
    private val listener: PlayerEventListener
) : (Context) -> PlayerView {
    override fun invoke(context: Context) = playerView.apply {
        // Each call registers the listener on the player again.
        exoPlayer.addListener(listener)
        hideController()
        // Controls are hidden and disabled, video fills the frame, the last frame stays on player
        // reset and subtitles are hidden.
        useController = false
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        setKeepContentOnPlayerReset(true)
        player = exoPlayer
        subtitleView?.visibility = View.GONE
    }
}
