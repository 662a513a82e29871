package app.inbox.notifications

import app.environment.DataState
import com.lanlevan.lanlevan.marketing_comms.models.InboxNotification
import com.lanlevan.lanlevan.marketing_comms.models.InboxNotificationMetadata
import com.lanlevan.lanlevan.marketing_comms.models.InboxNotificationSource
import com.lanlevan.lanlevan.marketing_comms.models.PresentationContent
import com.iterable.iterableapi.IterableInAppDeleteActionType
import com.iterable.iterableapi.IterableInAppLocation
import com.iterable.iterableapi.IterableInAppManager
import org.joda.time.DateTime
import org.greenrobot.eventbus.EventBus
import app.notifications.publishers.NotificationCountPublisher
import inbox.manager.InboxManager
import java.util.Comparator
import java.util.concurrent.ConcurrentLinkedQueue
import semaphores.SemaphoreRepository

class InboxNotificationRepository(semaphores: SemaphoreRepository, eventBus: EventBus, notificationPresenter: InboxNotificationPresenter, inAppManager: IterableInAppManager, notificationCountPublisher: NotificationCountPublisher) : InboxManager {
    val inAppManager = inAppManager
    val eventBus = eventBus
    val presenter = notificationPresenter
    val countPublisher = notificationCountPublisher
    var inAppListener: InboxUpdateListener? = null
    /**
     * Replaced wholesale on rebuild and release, never edited in place; readers holding the old
     * queue keep a consistent snapshot.
     */
    private var notifications = ConcurrentLinkedQueue<InboxNotification>()

    override suspend fun refreshUnreadInboxNotificationCount(): DataState<Int> {
        // Publishes on every query so count observers stay in step even without an inbox update
        // callback.
        countPublisher.publish(countUnread())
        return DataState.StatusState.WithDataState(200, countUnread())
    }

    override fun clear() {
        inAppListener?.let {
            inAppManager.removeListener(it)
        }
        inAppListener = null
        // After release, getNotifications returns an empty queue until listening starts again.
        notifications = ConcurrentLinkedQueue<InboxNotification>()
    }

    override suspend fun setAllInboxNotificationsRead(): DataState<Void> {
        val unreadMessages = inAppManager.inboxMessages.filter { !it.isRead }
        for (message in unreadMessages) {
            inAppManager.setRead(message, true)
        }
        return DataState.StatusState.WithoutDataState(200)
    }

    override suspend fun refreshUnreadCountQuietly() {
        // Repeat calls are ignored, so the manager never holds two listeners from this repository
        // and updates are not handled twice.
        if (inAppListener != null) {
            return
        } else {
            val listener = InboxUpdateListener(this)
            inAppListener = listener
            inAppManager.addListener(listener)
            // Builds the list at once instead of waiting for the first inbox update callback.
            rebuildNotifications()
            return
        }
    }

    override fun getNotifications(): ConcurrentLinkedQueue<InboxNotification> {
        return notifications
    }

    override suspend fun loadInboxNotifications(): DataState<List<InboxNotification>> {
        rebuildNotifications()
        return DataState.StatusState.WithDataState(200, notifications.toList())
    }

    override suspend fun showInboxNotification(notificationId: String): DataState<Void> {
        val message = inAppManager.inboxMessages.firstOrNull { it.messageId == notificationId }
        // An unknown id yields 404 without touching the inbox.
        if (message == null) {
            return DataState.ErrorState.ApiErrorState(404)
        } else {
            inAppManager.setRead(message, true)
            // Marking as read also opens the message in the inbox location.
            presenter.inAppManager.showMessage(message, IterableInAppLocation.INBOX)
            return DataState.StatusState.WithoutDataState(200)
        }
    }

    override suspend fun deleteInboxNotification(notificationId: String): DataState<Void> {
        val message = inAppManager.inboxMessages.firstOrNull { it.messageId == notificationId }
        if (message == null) {
            return DataState.ErrorState.ApiErrorState(404)
        } else {
            inAppManager.removeMessage(message, IterableInAppDeleteActionType.INBOX_SWIPE, IterableInAppLocation.INBOX)
            return DataState.StatusState.WithoutDataState(200)
        }
    }

    fun countUnread(): Int {
        // Counting holds the manager's monitor, so it excludes other code that synchronizes on the
        // same manager.
        synchronized(inAppManager) {
            var unread = 0
            for (message in inAppManager.inboxMessages) {
                if (!message.isRead) {
                    ++unread
                }
            }
            return unread
        }
    }

    fun rebuildNotifications() {
        val inboxNotifications = ArrayList<InboxNotification>()
        for (message in inAppManager.inboxMessages) {
            val metadata = message.inboxMetadata
            // Only messages that carry inbox metadata are shown in the inbox
            val notification: InboxNotification? = if (metadata != null) {
                InboxNotification(
                    message.messageId!!,
                    InboxNotificationSource.ITERABLE,
                    DateTime(message.createdAt.time),
                    InboxNotificationMetadata(metadata.title ?: "", metadata.subtitle, metadata.icon),
                    message.isRead,
                    PresentationContent((message.campaignId ?: -1L).toLong())
                )
            } else {
                null
            }
            if (notification != null) {
                inboxNotifications.add(notification)
            }
        }
        // The list is sorted before the swap, so readers never see a partly built queue.
        notifications = ConcurrentLinkedQueue<InboxNotification>(inboxNotifications.sortedWith(NewestFirstComparator()))
    }

    class NewestFirstComparator : Comparator<InboxNotification> {

        override fun compare(a: InboxNotification, b: InboxNotification): Int {
            // Arguments are swapped to sort descending: a notification created at 200 comes before
            // one at 100.
            return compareValues(b.createdAt, a.createdAt)
        }
    }
}
