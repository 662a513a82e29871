package app.notifications2

import app.push.PushActionState
import com.eldatra.core.navigation.PushNotificationAction

/**
 * The deep link repository: holds the push notification action that waits to be handled.
 */
interface NotificationActions {
    suspend fun dismiss()

    suspend fun handleAction(action: PushNotificationAction)

    /**
     * Not suspending: reads the state held for the pending action.
     */
    fun getState(): PushActionState
}
