package app.push

import com.eldatra.core.navigation.PushNotificationAction
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps the action of the push notification or deep link that opened the app until it is handled
 * or dismissed.
 */
class PushNotificationPreferences {
    val preferences: Preferences = Preferences()

    suspend fun handleAction(action: PushNotificationAction) {
        // This overwrites any action still pending.
        preferences.pendingAction.value = action
    }

    suspend fun dismiss() {
        // Null marks that no action waits.
        preferences.pendingAction.value = null
    }

    class Preferences : PushActionState {
        override val pendingAction: MutableStateFlow<PushNotificationAction?> = MutableStateFlow(null)
    }
}
