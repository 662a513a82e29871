package inbox.manager

import app.environment.DataState
import com.lanlevan.lanlevan.marketing_comms.models.InboxNotification
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The user's inbox of notifications: its unread count, its messages and their read state.
 * RoutingInboxManager picks the notification-service or the Iterable implementation by flag.
 */
interface InboxManager {
    suspend fun refreshUnreadInboxNotificationCount(): DataState<Int>

    fun clear()

    /**
     * DataState<Void> carries no value, only success or failure.
     */
    suspend fun setAllInboxNotificationsRead(): DataState<Void>

    suspend fun refreshUnreadCountQuietly()

    /**
     * A concurrent queue, so it can be iterated while loads change it.
     */
    fun getNotifications(): ConcurrentLinkedQueue<InboxNotification>

    suspend fun loadInboxNotifications(): DataState<List<InboxNotification>>

    /**
     * Both calls take the notification's id, not the notification itself.
     */
    suspend fun showInboxNotification(notificationId: String): DataState<Void>

    suspend fun deleteInboxNotification(notificationId: String): DataState<Void>
}
