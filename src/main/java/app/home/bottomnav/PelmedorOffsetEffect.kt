package app.home.bottomnav

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import pelmedor.scanning.state.ScanningMessage

/**
 * LaunchedEffect body of pelmedorButton, restarted on each new message: retargets the pelmedor
 * button's offset for the message (collapsed = hidden, expanded = shown, notification = the further
 * notification offset, as the preview start positions map them) and makes it the displayed message.
 */
internal class PelmedorOffsetEffect(
    private val message: ScanningMessage,
    private val notificationOffset: Offset,
    private val hiddenOffset: Offset,
    private val expandedOffset: Offset,
    private val displayedMessage: MutableState<ScanningMessage>,
    private val targetOffset: MutableState<Offset>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used. The effect sets both states once and returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // This when has no else branch, so a new ScanningMessage kind fails to compile here until
        // it is given an offset.
        targetOffset.value = when (message) {
            is ScanningMessage.ExpandableMessage.Collapsed -> hiddenOffset
            is ScanningMessage.ExpandableMessage.Expanded -> expandedOffset
            is ScanningMessage.Notification -> notificationOffset
        }
        // Set after the offset, so the new message and its offset target change in the same run.
        displayedMessage.value = message
    }
}
