package app.notifications.repos

import app.notifications.NotificationService
import app.result.NetworkExecutor

/**
 * Each method builds the full request path from userId and passes it to NotificationService, and
 * every call runs through NetworkExecutor.execute. userId and notificationId go into the path
 * unencoded, so a value containing "/" or "?" changes the path.
 */
class InboxNotificationRepository(
    private val notificationService: NotificationService,
    private val networkCallFactory: NetworkExecutor,
) {
    suspend fun getNotificationsForUser(userId: String) = networkCallFactory.execute(false) {
        notificationService.getNotifications("/notification/user/$userId/notification")
    }

    suspend fun getUnreadNotificationCountForUser(userId: String) = networkCallFactory.execute(false) {
        notificationService.getUnreadCount("/notification/user/$userId/notification_count", "false")
    }

    suspend fun markNotificationAsReadForUser(userId: String, notificationId: String) = networkCallFactory.execute(false) {
        notificationService.markRead("/notification/user/$userId/notification/$notificationId/read", "false")
    }

    suspend fun markAllNotificationsAsReadForUser(userId: String) = networkCallFactory.execute(false) {
        // This path uses plural "notifications", unlike the singular "notification" segment in the
        // per-item paths above.
        notificationService.markAllRead("/notification/user/$userId/notifications/read", "false")
    }

    suspend fun deleteNotificationForUser(userId: String, notificationId: String) = networkCallFactory.execute(false) {
        notificationService.deleteNotification("/notification/user/$userId/notification/$notificationId", "false")
    }
}
