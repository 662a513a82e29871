package inbox.manager

import app.environment.DataState
import app.featureflags3.InboxNotificationServiceFlag
import app.inbox.notifications.InboxNotificationRepository
import com.lanlevan.lanlevan.marketing_comms.models.InboxNotification
import semaphores.SemaphoreRepository
import java.util.concurrent.ConcurrentLinkedQueue

class RoutingInboxManager(
    private val semaphores: SemaphoreRepository,
    private val iterableUserInboxManager: InboxNotificationRepository,
    private val notificationServiceUserInboxManager: NotificationServiceUserInboxManager,
) : InboxManager {

    private var delegate: InboxManager? = null

    override suspend fun refreshUnreadInboxNotificationCount(): DataState<Int> {
        return selectDelegate().refreshUnreadInboxNotificationCount()
    }

    override fun clear() {
        if (delegate != null) {
            selectDelegate().clear()
            delegate = null
        }
    }

    override suspend fun setAllInboxNotificationsRead(): DataState<Void> {
        return selectDelegate().setAllInboxNotificationsRead()
    }

    override suspend fun refreshUnreadCountQuietly() {
        selectDelegate().refreshUnreadCountQuietly()
    }

    override fun getNotifications(): ConcurrentLinkedQueue<InboxNotification> {
        return selectDelegate().getNotifications()
    }

    override suspend fun loadInboxNotifications(): DataState<List<InboxNotification>> {
        return selectDelegate().loadInboxNotifications()
    }

    override suspend fun showInboxNotification(notificationId: String): DataState<Void> {
        return selectDelegate().showInboxNotification(notificationId)
    }

    override suspend fun deleteInboxNotification(notificationId: String): DataState<Void> {
        return selectDelegate().deleteInboxNotification(notificationId)
    }

    // The implementation is chosen once from the semaphore flag and kept until clear().
    private fun selectDelegate(): InboxManager {
        if (delegate == null) {
            delegate = if (semaphores.isSemaphoreEnabled(InboxNotificationServiceFlag.instance)) {
                notificationServiceUserInboxManager
            } else {
                iterableUserInboxManager
            }
        }
        return delegate!!
    }
}
