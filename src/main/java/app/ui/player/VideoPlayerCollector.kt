/*
 * Pointer-input handler that, when autoPlay is set, detects taps and toggles the player through
 * PlayPauseToggle.
 */
package app.ui.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.common.Player

class VideoPlayerCollector(
    private val autoPlay: Boolean,
    private val player: Player,
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        // With autoPlay false, invoke returns at once, so taps never reach the player here.
        if (autoPlay) {
            scope.detectTapGestures(onTap = PlayPauseToggle(player))
        }
    }
}
