package push

import app.notifications.repos.PushNotificationRepository
import system.PackageChecker
import userapi.UserRepository

/** Tells the backend whether the signed-in user can receive push notifications on this device. */
class PushTokenRegistrar(
    private val userRepository: UserRepository,
    private val packageChecker: PackageChecker,
    private val pushNotificationRepository: PushNotificationRepository,
) {
    suspend fun register() {
        // With no signed-in user, nothing is sent.
        val userId = userRepository.getUserId() ?: return
        // The current system setting is sent on every call, whether or not it changed.
        pushNotificationRepository.updateNotificationPermissionEnabledForUser(userId, packageChecker.areNotificationsEnabled())
    }
}
