package app.inbox.notifications

import analytics2.AnalyticsEvent
import com.iterable.iterableapi.IterableInAppLocation
import com.iterable.iterableapi.IterableInAppManager
import org.greenrobot.eventbus.EventBus
import inbox.manager.NotificationDismisser

class InboxNotificationPresenter(val inAppManager: IterableInAppManager, val eventBus: EventBus) : NotificationDismisser {

    override fun dismissInboxNotification(notificationId: String) {
        // A notification is found only while its message is still in the current Iterable inbox
        // list.
        val message = inAppManager.inboxMessages.firstOrNull { it.messageId == notificationId }
        if (message != null) {
            inAppManager.showMessage(message, IterableInAppLocation.INBOX)
        } else {
            // When no message matches, nothing is shown; an analytics event records the requested
            // id along with every id present, so the mismatch can be traced.
            val notificationIdPair = Pair("notification_id", notificationId)
            val messageIds = inAppManager.inboxMessages.map { it.messageId }
            val event = AnalyticsEvent("show_inbox_notification_not_found", mapOf(notificationIdPair, Pair("message_ids", messageIds.toString())))
            eventBus.post(event)
        }
    }
}
