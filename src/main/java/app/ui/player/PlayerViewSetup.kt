/*
 * Configures a PlayerView to keep the screen on, use its controller without showing it
 * automatically, hide the controller after 3000 ms, and always show buffering.
 */
package app.ui.player

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerView

@OptIn(UnstableApi::class)
object PlayerViewSetup : (PlayerView) -> Unit {
    override fun invoke(view: PlayerView) {
        view.setKeepScreenOn(true)
        view.useController = true
        view.controllerAutoShow = false
        view.controllerShowTimeoutMs = 3000
        view.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
    }
}
