package onboarding2

/**
 * Hands the end of the notification permission flow to the push notification manager, which
 * reports the user's notification permission to the backend.
 */
internal suspend fun AskNotificationPermissionViewModel.askNotificationFinishCoroutine() {
    // Suspends until the manager finishes its handling.
    pushNotificationManager.register()
}
