/*
 * Shows one inbox notification as a swipeable row inside a Surface, and hands the show and delete
 * actions back to the caller through callbacks.
 */
package app.marketing.inbox

import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import app.surface.Surface
import com.lanlevan.lanlevan.marketing_comms.models.InboxNotification

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NotificationItem(notification: InboxNotification, dateDisplay: String, onShow: (InboxNotification) -> Unit, onDelete: (InboxNotification) -> Unit) {
    // Swiping the item away deletes the notification.
    val dismissState = rememberDismissState(confirmStateChange = {
        if (it != DismissValue.Default) onDelete(notification)
        true
    })
    Surface {
        NotificationSwipeContent(dismissState, notification, dateDisplay, onShow)
    }
}
