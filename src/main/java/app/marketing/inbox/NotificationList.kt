/*
 * Renders inbox notifications as a padded lazy vertical list, with one NotificationItem for each
 * entry. Each entry pairs a notification with its analytics. A show action first posts the
 * analytics click event on the default EventBus and then calls the caller's show callback, while
 * deletes go straight to the caller.
 */
package app.marketing.inbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import automation.automationId
import com.lanlevan.lanlevan.marketing_comms.models.InboxNotification
import org.greenrobot.eventbus.EventBus
import inbox.InboxState.InboxNotificationWithAnalytics

@Composable
fun NotificationList(notifications: List<InboxNotificationWithAnalytics>, notificationDateDisplay: (InboxNotification) -> String, onShowNotification: (InboxNotification) -> Unit, onDeleteNotification: (InboxNotification) -> Unit) {
    // The list state is remembered, so the scroll position survives recomposition.
    val listState = rememberLazyListState()
    // This 16 dp is used for the horizontal outer padding, the content padding and the gap between
    // items, so the items sit 32 dp in from each side of the column.
    val padding = 16.dp
    LazyColumn(
        modifier = Modifier
            .automationId("notification_list")
            .padding(horizontal = padding)
            .fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(padding),
        verticalArrangement = Arrangement.spacedBy(padding),
    ) {
        items(
            count = notifications.size,
            key = {
                val (_, analytics) = notifications[it]
                analytics.analyticsKeys
            },
        ) {
            // The notification and its analytics travel as one pair, so the click event and the
            // shown item refer to the same entry. (The impression tracking view of another version
            // is not built: no impression is recorded.)
            val (notification, analytics) = notifications[it]
            NotificationItem(
                notification = notification,
                dateDisplay = notificationDateDisplay(notification),
                onShow = {
                    EventBus.getDefault().post(analytics.impressionClickEvent)
                    onShowNotification(it)
                },
                onDelete = onDeleteNotification,
            )
        }
    }
}
