/*
 * Connects transform gestures to an image zoom state. A gesture's start notifies the state. Each
 * move is judged against the state's handlesGesture flag, which holds one decision for the whole
 * gesture. Accepted moves and the gesture's end each launch an animation job in the supplied
 * coroutine scope.
 */
package app.ui.modifiers

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.zoom.ImageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

class ZoomGestureJob(private val zoomState: ImageModel, private val coroutineScope: CoroutineScope) {
    suspend fun run(scope: PointerInputScope) {
        scope.detectTransformGestures(
                onGestureStart = ZoomGestureResetRef(zoomState),
                onGesture = ZoomGestureFilter(coroutineScope, zoomState),
                onGestureEnd = ZoomGestureEndAction(coroutineScope, zoomState),
            )
    }

class ZoomGestureResetRef(private val zoomState: ImageModel) : () -> Unit { override operator fun invoke() { zoomState.startGesture() } }

class ZoomGestureFilter(private val scope: CoroutineScope, private val zoomState: ImageModel) : (Offset, Offset, Float, Long) -> Boolean {
    override operator fun invoke(position: Offset, delta: Offset, zoom: Float, duration: Long): Boolean {
      // Decided once per gesture and cached until the next gesture starts
      val isSideSwipe =
          zoomState.handlesGesture
              ?: run {
                // Horizontal to vertical movement. A zero vertical delta gives infinity. No
                // movement at all gives NaN, which fails both comparisons and falls to the else
                // branch.
                val ratio = abs(delta.x) / abs(delta.y)
                (zoom != 1f ||
                        zoomState.scale() != 1f &&
                            when {
                              // Mostly horizontal: a delta of (6, 1) gives 6. It is refused only
                              // when it moves toward an x bound that the offset already sits on.
                              ratio > 3f ->
                                  !(delta.x < 0 && zoomState.offsetX.value == zoomState.offsetX.lowerBound ||
                                      delta.x > 0 && zoomState.offsetX.value == zoomState.offsetX.upperBound)
                              ratio < 0.33 ->
                                  !(delta.y < 0 && zoomState.offsetY.value == zoomState.offsetY.lowerBound ||
                                      delta.y > 0 && zoomState.offsetY.value == zoomState.offsetY.upperBound)
                              else -> true
                            })
                    .also { zoomState.handlesGesture = it }
              }
      if (isSideSwipe) {
        // Each accepted event launches its own job without waiting, so these jobs can overlap.
        scope.launch { ZoomTransformJob(zoom, delta, position, duration, zoomState).run() }
      }
      return isSideSwipe
    }
  }

  class ZoomGestureEndAction(private val scope: CoroutineScope, private val zoomState: ImageModel) : () -> Unit {
    override operator fun invoke() {
      scope.launch {
        ZoomResetJob(zoomState).run()
      }
    }
  }
}
