package app.inbox.notifications

import app.logging.Logger2
import com.iterable.iterableapi.IterableInAppManager
import inbox.events.InboxNotificationsEvent

class InboxUpdateListener(val inbox: InboxNotificationRepository) : IterableInAppManager.Listener {

    override fun onInboxUpdated() {
        // Rebuild first so the log, the posted event and the published count all read the fresh
        // list.
        inbox.rebuildNotifications()
        Logger2.broadcaster.logVerbose(
            "Iterable inbox updated: ${inbox.inAppManager.messages.size} messages, " +
                "${inbox.getNotifications().size} inbox messages, " +
                "${inbox.countUnread()} unread inbox messages"
        )
        // The event gets its own copy, so a later rebuild does not change what subscribers already
        // received.
        val notifications = inbox.getNotifications().toMutableList()
        inbox.countUnread()
        inbox.eventBus.post(InboxNotificationsEvent(notifications))
        // The count is read again here because messages may change between the log and this point.
        inbox.countPublisher.publish(inbox.countUnread())
    }
}
