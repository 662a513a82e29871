package app.events

/**
 * Posted once the action of a push notification is stored, so a screen that handles it can read
 * it.
 */
data class PushNotificationEvent(val type: Int)
