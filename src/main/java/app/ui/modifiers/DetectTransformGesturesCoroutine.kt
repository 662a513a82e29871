/*
 * Handles a transform gesture: it calls onStart, then processes every event that the awaitIdle
 * block receives, and calls onEnd once that block returns. Zoom and pan build up in a
 * ZoomGestureState until either motion passes the touch slop, and that flag then stays set. After
 * that, each event's own zoom and pan go to onTransform together with the centroid. When
 * onTransform returns true, the event's changes that moved are consumed.
 */
package app.ui.modifiers

import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import kotlin.math.abs

suspend fun PointerInputScope.detectTransformGesturesCoroutine(
    onStart: () -> Unit,
    onEnd: () -> Unit,
    onTransform: (centroid: Offset, pan: Offset, zoom: Float, pointerId: Long) -> Boolean,
) = awaitPointerEventScope {

    onStart()

    val zoomGestureState = ZoomGestureState(touchSlop = viewConfiguration.touchSlop)

    awaitIdle { event ->
        // Zoom and pan are accumulated until the gesture first moves past the touch slop
        val pastTouchSlop = if (zoomGestureState.pastTouchSlop) {
            // Once the slop has been passed, nothing more accumulates.
            true
        } else {
            zoomGestureState.zoom *= event.calculateZoom()
            zoomGestureState.pan += event.calculatePan()

            // Zoom motion is how far the pointer spread changes in pixels. For example, a centroid
            // size of 100px at an accumulated zoom of 1.05 gives 5px.
            val zoomMotion = event.calculateCentroidSize(useCurrent = false) * abs(1f - zoomGestureState.zoom)
            val panMotion = zoomGestureState.pan.getDistance()

            val pastTouchSlopNow = zoomMotion > zoomGestureState.touchSlop || panMotion > zoomGestureState.touchSlop
            zoomGestureState.pastTouchSlop = pastTouchSlopNow
            pastTouchSlopNow
        }

        if (pastTouchSlop) {
            // Only this event's deltas are forwarded, not the accumulated ones, including on the
            // event that first passes the slop.
            val zoom = event.calculateZoom()
            val pan = event.calculatePan()

            // Events with no zoom and no pan never reach onTransform.
            if (zoom != 1f || pan != Offset.Zero) {
                val centroid = event.calculateCentroid(useCurrent = false)

                val consume = onTransform(
                    centroid,
                    pan,
                    zoom,
                    event.changes[0].id.value,
                )

                if (consume) {
                    event.changes.forEach {
                        // Changes that did not move stay unconsumed.
                        if (it.positionChange() != Offset.Zero) {
                            it.consume()
                        }
                    }
                }
            }
        }
    }

    onEnd()
}
