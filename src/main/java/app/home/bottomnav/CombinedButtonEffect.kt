/*
 * Decides how a new scanning message replaces the current one and which offset it is shown at.
 * Moving between collapsed and notification messages waits 300 ms, then sets the matching offset.
 * Any new expanded message applies the expanded offset at once. Going from expanded to collapsed
 * restores the collapsed offset at once. Every other change updates only the message, and in each
 * branch the offset is written before the message.
 */
package app.home.bottomnav

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import pelmedor.scanning.state.ScanningMessage
import pelmedor.scanning.state.ScanningMessage.DrawerMessage.CollapsedMessage
import pelmedor.scanning.state.ScanningMessage.DrawerMessage.ExpandedMessage
import pelmedor.scanning.state.ScanningMessage.NotificationMessage
import kotlinx.coroutines.delay

@Suppress("LongParameterList")
private suspend fun CombinedButtonEffect(
    message: ScanningMessage,
    notificationOffset: Offset,
    collapsedOffset: Offset,
    expandedOffset: Offset,
    messageState: MutableState<ScanningMessage>,
    offsetState: MutableState<Offset>,
) {
    when {
        messageState.value is CollapsedMessage && message is NotificationMessage -> {
            // If the calling coroutine is cancelled during this wait, neither state is changed.
            delay(300L)
            offsetState.value = notificationOffset
            messageState.value = message
        }
        messageState.value is NotificationMessage && message is CollapsedMessage -> {
            delay(300L)
            offsetState.value = collapsedOffset
            messageState.value = message
        }
        message is ExpandedMessage -> {
            offsetState.value = expandedOffset
            messageState.value = message
        }
        messageState.value is ExpandedMessage && message is CollapsedMessage -> {
            offsetState.value = collapsedOffset
            messageState.value = message
        }
        else -> messageState.value = message
    }
}
