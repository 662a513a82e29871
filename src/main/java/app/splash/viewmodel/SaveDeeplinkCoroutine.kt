package app.splash.viewmodel

import android.content.Intent
import android.net.Uri
import app.push.PushNotificationCheck

internal class SaveDeeplinkCoroutine(
    private val viewModel: SplashViewModel,
    private val intent: Intent,
) {
    /**
     * Unchecked cast: throws ClassCastException when the preferences object does not implement
     * PushNotificationCheck.
     */
    private val pushNotificationCheck = viewModel.pushNotificationPreferences as PushNotificationCheck
    private val pushNotificationUtil = viewModel.pushNotificationUtil

    suspend fun run() {
        // The check finishes before the deeplink is built and saved.
        pushNotificationCheck.check()

        val deeplink = pushNotificationUtil.createPushNotificationAction(intent, Uri.Builder())
        viewModel.pushNotificationAction = deeplink
        viewModel.savePushNotificationAction()
    }
}
