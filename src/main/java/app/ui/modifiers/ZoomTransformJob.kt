/*
 * Runs a fling animation built from one gesture step's zoom change, position, duration and delta,
 * suspending until it and its children finish.
 */
package app.ui.modifiers

import androidx.compose.ui.geometry.Offset
import app.ui.zoom.ImageModel
import app.ui.zoom.ZoomFlingAnimation
import kotlinx.coroutines.coroutineScope

class ZoomTransformJob(private val zoomChange: Float, private val delta: Offset, private val position: Offset, private val duration: Long, private val zoomState: ImageModel) {
    suspend fun run() {
        coroutineScope(ZoomFlingAnimation(zoomChange, position, duration, delta, null, zoomState))
    }
}
