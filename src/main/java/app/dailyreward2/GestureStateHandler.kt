package app.dailyreward2

import androidx.compose.ui.geometry.Offset
import dismiss.DismissDirection

/**
 * Handler for a pointer position.
 *
 * When enabled, it reports [DismissDirection.END] and calls the dismiss callback
 * if the position equals the target offset.
 */
internal class GestureStateHandler(
    private val enableDrag: Boolean,
    private val onDismissDialogStateChange: (DismissDirection) -> Unit,
    private val targetOffset: Offset,
    private val onDismiss: () -> Unit
) : (Offset) -> Unit {

    /**
     * Handle the pointer position.
     *
     * @param position The pointer position
     */
    override fun invoke(position: Offset) {
        // The END direction is reported on every call while dragging is enabled, even when the
        // position misses the target.
        if (enableDrag) {
            onDismissDialogStateChange(DismissDirection.END)
        }

        // Dismiss only when the position matches the target offset
        if (position == targetOffset && enableDrag) {
            // Requires exact Offset equality, so a pointer landing a fraction of a pixel off never
            // dismisses.
            onDismiss()
        }
    }
}
