/*
 * Installs long-press-then-drag detection only when both flags are true. Otherwise the function
 * returns at once and tracks no gesture. Each drag change is consumed before its delta is passed
 * on, so parent handlers do not also act on it.
 */
package scan.ui

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.detectSnapButtonGestures(
    enabled: Boolean,
    longPressEnabled: Boolean,
    onDragStart: (Offset) -> Unit,
    onDragEnd: () -> Unit,
    onDrag: (Offset) -> Unit,
) {
    if (enabled && longPressEnabled) {
        detectDragGesturesAfterLongPress(
            onDragStart = onDragStart,
            onDragEnd = onDragEnd,
            onDrag = { change, dragAmount ->
                change.consume()
                onDrag(dragAmount)
            },
        )
    }
}
