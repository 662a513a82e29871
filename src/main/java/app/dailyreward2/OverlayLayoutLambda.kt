package app.dailyreward2

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Placeable

/**
 * Both layers sit at the origin. The zIndex values 0 and 1 keep the end layer drawn over the start
 * layer.
 */
internal fun overlayLayoutLambda(
    startPlaceable: Placeable?,
    endPlaceable: Placeable?,
    overlayPlaceable: Placeable?,
    x: Int,
    y: Int,
    displayed: State<Boolean>,
): Placeable.PlacementScope.() -> Unit = {
    startPlaceable?.place(0, 0, 0f)
    endPlaceable?.place(0, 0, 1f)

    // The overlay sits above both layers and is only placed while displayed
    if (displayed.value) {
        // Reading displayed.value during placement means a change only re-places the overlay,
        // without measuring it again.
        overlayPlaceable?.place(x, y, 2f)
    }
}
