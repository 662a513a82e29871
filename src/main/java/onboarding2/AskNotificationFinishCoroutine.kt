package onboarding2

/**
 * Hands the end of the notification permission flow to the push notification manager.
 */
internal suspend fun AskNotificationPermissionViewModel.askNotificationFinishCoroutine() {
    // Suspends until the manager finishes its handling.
    pushNotificationManager.handleFinish()
}
