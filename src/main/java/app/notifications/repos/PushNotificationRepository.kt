/*
 * Sends one user's notification-permission toggle to NotificationService through
 * NetworkExecutor.execute, with userId and the flag built into the request path.
 */
package app.notifications.repos

import app.notifications.NotificationService
import app.result.NetworkExecutor

class PushNotificationRepository(
    private val notificationService: NotificationService,
    private val networkCallFactory: NetworkExecutor,
) {
    suspend fun updateNotificationPermissionEnabledForUser(userId: String, enabled: Boolean) = networkCallFactory.execute(false) {
        // The Boolean becomes its text form in the query, so enabled=true gives "?enable=true".
        notificationService.updateNotificationPermission(
            "/notification/user/$userId/permissions/notifications_enabled?enable=$enabled",
            "false"
        )
    }
}
