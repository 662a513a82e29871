package app.splash.viewmodel

import android.content.Intent
import android.net.Uri

internal class SaveDeeplinkCoroutine(
    private val viewModel: SplashViewModel,
    private val intent: Intent,
) {
    private val pushNotificationPreferences = viewModel.pushNotificationPreferences
    private val pushNotificationUtil = viewModel.pushNotificationUtil

    suspend fun run() {
        // An action left from an earlier intent is dropped before the deeplink is built and saved.
        pushNotificationPreferences.dismiss()

        val deeplink = pushNotificationUtil.createPushNotificationAction(intent, Uri.Builder())
        viewModel.pushNotificationAction = deeplink
        viewModel.savePushNotificationAction()
    }
}
