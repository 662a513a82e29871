package app.marketing.inbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DismissState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeToDismiss
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.pointicon.TextComponent
import com.lanlevan.lanlevan.marketing_comms.models.InboxNotification

/**
 * A notification's row, swiped away through [dismissState]: its title (bold while unread), subtitle and [dateDisplay];
 * a tap shows the notification with [onShow].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NotificationSwipeContent(dismissState: DismissState, notification: InboxNotification, dateDisplay: String, onShow: (InboxNotification) -> Unit) {
    // The empty background means nothing is drawn behind the row while it is swiped.
    SwipeToDismiss(state = dismissState, background = {}) {
        // clickable comes before padding, so the padded area is tappable too.
        Column(Modifier.fillMaxWidth().clickable { onShow(notification) }.padding(16.dp)) {
            TextComponent(text = notification.inboxMetadata.title, fontWeight = if (notification.isRead) FontWeight.Normal else FontWeight.Bold)
            // With no subtitle there is no line for it, and the date sits right under the title.
            notification.inboxMetadata.subtitle?.let { TextComponent(text = it) }
            TextComponent(text = dateDisplay)
        }
    }
}
