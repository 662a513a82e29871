package inbox.manager

import app.environment.DataState
import org.greenrobot.eventbus.EventBus
import app.notifications.publishers.NotificationCountPublisher
import app.notifications.repos.InboxNotificationRepository
import inbox.events.InboxNotificationsEvent
import app.user.repository.DefaultUserRepository
import com.lanlevan.lanlevan.marketing_comms.models.InboxNotification
import com.google.common.collect.ImmutableList
import semaphores.SemaphoreRepository
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger

class NotificationServiceUserInboxManager(
    semaphores: SemaphoreRepository,
    private val userRepository: DefaultUserRepository,
    private val eventBus: EventBus,
    private val notificationRepository: InboxNotificationRepository,
    private val notificationPresenter: NotificationDismisser,
    private val notificationCountPublisher: NotificationCountPublisher,
) : InboxManager {

    private var notifications = ConcurrentLinkedQueue<InboxNotification>()
    private val unreadCount = AtomicInteger(0)

    override suspend fun refreshUnreadInboxNotificationCount(): DataState<Int> {
        val userId = userRepository.tokenRepository.getUserId() ?: return DataState.ErrorState.NoUserState()

        val result = notificationRepository.getUnreadNotificationCountForUser(userId = userId)
        if (result is DataState.StatusState.WithDataState) {
            updateUnreadCount(result.data)
        }
        return result
    }

    override fun clear() {
        notifications.clear()
        updateUnreadCount(0)
        publishNotifications()
    }

    override suspend fun setAllInboxNotificationsRead(): DataState<Void> {
        val userId = userRepository.tokenRepository.getUserId() ?: return DataState.ErrorState.NoUserState()

        val result = notificationRepository.markAllNotificationsAsReadForUser(userId = userId)
        notifications.forEach { it.isRead = true }
        updateUnreadCount(0)
        publishNotifications()
        return result
    }

    override suspend fun refreshUnreadCountQuietly() {
        refreshUnreadInboxNotificationCount()
    }

    override fun getNotifications(): ConcurrentLinkedQueue<InboxNotification> {
        return notifications
    }

    override suspend fun loadInboxNotifications(): DataState<List<InboxNotification>> {
        val userId = userRepository.tokenRepository.getUserId() ?: return DataState.ErrorState.NoUserState()

        val result = notificationRepository.getNotificationsForUser(userId = userId)
        if (result is DataState.StatusState.WithDataState) {
            notifications = ConcurrentLinkedQueue(result.data.toList())
            updateUnreadCount(countUnread())
            publishNotifications()
        }
        return result
    }

    override suspend fun showInboxNotification(notificationId: String): DataState<Void> {
        notificationPresenter.dismissInboxNotification(notificationId)

        val userId = userRepository.tokenRepository.getUserId() ?: return DataState.ErrorState.NoUserState()

        val result = notificationRepository.markNotificationAsReadForUser(
            notificationId = notificationId,
            userId = userId
        )
        val viewed = ImmutableList.copyOf(notifications).findLast { it.notificationId == notificationId }
        if (viewed != null) {
            viewed.isRead = true
            updateUnreadCount(countUnread())
            publishNotifications()
        }
        return result
    }

    override suspend fun deleteInboxNotification(notificationId: String): DataState<Void> {
        val userId = userRepository.tokenRepository.getUserId() ?: return DataState.ErrorState.NoUserState()

        val result = notificationRepository.deleteNotificationForUser(
            notificationId = notificationId,
            userId = userId
        )
        notifications.removeIf { it.notificationId == notificationId }
        updateUnreadCount(countUnread())
        publishNotifications()
        return result
    }

    private fun countUnread(): Int {
        return notifications.count { it.isRead == false }
    }

    private fun publishNotifications() {
        val count = countUnread()
        eventBus.post(InboxNotificationsEvent(notifications.toList()))
    }

    private fun updateUnreadCount(count: Int) {
        unreadCount.set(count)
        notificationCountPublisher.publish(count)
    }
}
