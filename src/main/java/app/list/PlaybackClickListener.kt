package app.list

import android.view.View
import androidx.media3.ui.PlayerView

/**
 * Set on the player view when tapRootToPause is on: a tap pauses a playing video and resumes a
 * paused one. [kind] 0 is the only kind the fragment sets.
 */
internal class PlaybackClickListener(private val fragment: BaseVideoFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Taps on anything but a PlayerView, or on one with no player attached, are ignored.
        val player = (v as? PlayerView)?.player ?: return
        if (player.isPlaying) player.pause() else player.play()
    }
}
