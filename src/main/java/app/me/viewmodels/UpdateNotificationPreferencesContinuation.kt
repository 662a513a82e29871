/*
 * Registers for push notifications through SettingsViewModel's push token registrar.
 */
package app.me.viewmodels

internal suspend fun SettingsViewModel.updateNotificationPreferencesContinuation() {
    pushNotificationManager.register()
}
