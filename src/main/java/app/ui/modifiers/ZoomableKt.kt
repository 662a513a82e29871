/*
 * Chains a size listener, a pointer-input handler and a graphics layer, each an object built from
 * the same zoomState, into one modifier. A helper loop feeds pointer events to a callback until
 * one arrives already consumed or every pointer has lifted.
 */
package app.ui.modifiers

import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.NoInspectorInfo
import app.ui.zoom.ImageModel

// Passes each pointer event to onEvent until an event is already consumed or no pointer is pressed any more
suspend fun AwaitPointerEventScope.forEachUnconsumedPointerEvent(onEvent: (PointerEvent) -> Unit) {
    // A tap yields a press event and a release event; both reach onEvent, and the loop ends after
    // the release because no change is still pressed.
    do {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // Events are read in the Main pass, where children see them before parents, so a change
        // that is already consumed ends the loop without calling onEvent.
        val canceled = event.changes.any { it.isConsumed }
        if (!canceled) {
            onEvent(event)
        }
    } while (!canceled && event.changes.any { it.pressed })
}

fun Modifier.zoomable(zoomState: ImageModel): Modifier = composed(
    inspectorInfo = NoInspectorInfo
) {
    val scope = rememberCoroutineScope()
    // Keyed on zoomState, so a new state object gets a new updater, and the layer block below is
    // handled the same way.
    val updater = remember(zoomState) { ZoomCenterUpdater(zoomState) }
    val gesture = Modifier.onSizeChanged(updater)
        .pointerInput(Unit, ZoomGestureJob(zoomState, scope))
    gesture.graphicsLayer(remember(zoomState) { GraphicsLayerZoom(zoomState) })
}
