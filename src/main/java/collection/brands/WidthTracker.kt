package collection.brands

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import impressions.ImpressionState

/**
 * Updates the shared state on every global layout pass, then reports that same value to analytics
 * as the visible count.
 */
fun WidthTracker(
    analytics: ImpressionState,
    widthState: MutableState<Int>,
): Modifier {
    return Modifier.onGloballyPositioned {
        // Stores the bottom edge of the laid-out bounds.
        // The bounds are those in the window, not in the root.
        widthState.value = it.boundsInWindow().bottom.toInt()
        analytics.setVisibleCount(widthState.value)
    }
}
