package app.home.bottomnav

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset
import pelmedor.scanning.state.ScanningMessage

/**
 * Finished listener of the pelmedor offset animation. Once the animation ends at the target height,
 * an expanded message triggers the pelmedor click and a notification message passes on the current count.
 */
internal class PelmedorOffsetChangeHandler(
    private val targetPackedValue: Offset,
    private val pelmedorMessage: ScanningMessage,
    private val onPelmedorButtonClicked: () -> Unit,
    private val onExpandedNotificationMessageAvailable: (Int) -> Unit,
    private val expandShrinkOffset: MutableIntState
) : (Offset) -> Unit {
    /**
     * Only the y coordinate is compared, so the animation counts as finished at any x once it
     * lands on the target height.
     */
    override fun invoke(offset: Offset) {
        if (offset.y == targetPackedValue.y) {
            // A collapsed message reaches the target height too but triggers neither callback.
            when (pelmedorMessage) {
                is ScanningMessage.ExpandableMessage.Expanded -> onPelmedorButtonClicked()
                is ScanningMessage.Notification ->
                    onExpandedNotificationMessageAvailable(expandShrinkOffset.value)
                else -> {}
            }
        }
    }
}
