/*
 * Toggles playback on each tap: pauses when b0() returns true, otherwise plays.
 */
package app.ui.player

import androidx.compose.ui.geometry.Offset
import androidx.media3.common.Player

class PlayPauseToggle(private val player: Player) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        val p = player
        if (p.b0()) p.pause() else p.play()
    }
}
