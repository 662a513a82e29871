/*
 * Implements NotificationActions by forwarding dismiss and handleAction to
 * PushNotificationPreferences, and by exposing its preferences object.
 */
package app.notifications2

import app.push.PushNotificationPreferences
import com.eldatra.core.navigation.PushNotificationAction

internal class PushNotificationRepositoryImpl(
    private val pushNotificationPreferences: PushNotificationPreferences,
) : NotificationActions {
    /**
     * The preferences object is read once during construction, and getState returns that same
     * object every time.
     */
    private val state: PushNotificationPreferences.Preferences = pushNotificationPreferences.preferences

    override fun getState(): PushNotificationPreferences.Preferences {
        return state
    }

    override suspend fun dismiss() {
        pushNotificationPreferences.dismiss()
    }

    override suspend fun handleAction(action: PushNotificationAction) {
        pushNotificationPreferences.handleAction(action)
    }
}
