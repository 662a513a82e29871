/*
 * Runs the settle animation on the zoom state and suspends until it and its children finish.
 */
package app.ui.modifiers

import app.ui.zoom.ImageModel
import app.ui.zoom.ZoomSettleAnimation
import kotlinx.coroutines.coroutineScope

class ZoomResetJob(private val zoomState: ImageModel) {
    suspend fun run() {
        coroutineScope(ZoomSettleAnimation(zoomState, null))
    }
}
