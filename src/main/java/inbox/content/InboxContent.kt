package inbox.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.marketing.inbox.NotificationList
import app.pointicon.TextComponent
import app.resources4.StringIds
import com.lanlevan.lanlevan.marketing_comms.models.InboxNotification
import inbox.InboxState
import kotlinx.coroutines.launch
import ui.strings.LocaleStrings

/**
 * The inbox's body for [state]: the notifications' list, the empty inbox's message, else (loading, or no load yet)
 * a progress indicator. A swiped-away notification is deleted in this composition's scope.
 */
@Composable
fun InboxContent(
    state: InboxState,
    notificationDateDisplay: (InboxNotification) -> String,
    onShowNotification: (InboxNotification) -> Unit,
    onDeleteNotification: suspend (InboxNotification) -> Unit,
) {
    // This scope belongs to the composition, so a delete still running is cancelled once
    // InboxContent leaves it.
    val scope = rememberCoroutineScope()
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Loading and every state other than these two fall to the progress indicator.
        when (state) {
            is InboxState.InboxContent.WithNotifications -> NotificationList(
                state.notificationsWithAnalytics, notificationDateDisplay, onShowNotification,
            ) { scope.launch { onDeleteNotification(it) } }
            is InboxState.InboxContent.Empty ->
                TextComponent(text = LocaleStrings.quantityStringResource(StringIds.inbox_no_messages), modifier = Modifier.padding(24.dp))
            else -> CircularProgressIndicator()
        }
    }
}
