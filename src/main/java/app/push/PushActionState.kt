package app.push

import com.eldatra.core.navigation.PushNotificationAction
import kotlinx.coroutines.flow.StateFlow

/** The push notification action that waits to be handled; null when there is none. */
interface PushActionState {
    /**
     * A StateFlow holds only the latest action, so an unhandled action is replaced by the next
     * one.
     */
    val pendingAction: StateFlow<PushNotificationAction?>
}
