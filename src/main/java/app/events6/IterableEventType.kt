package app.events6

/**
 * The kinds of event the app receives over its websocket. fromValue matches the wire name
 * ignoring case and gives null for a name it does not know.
 */
enum class IterableEventType {
    APP_VERSION,
    DEVICE_STATUS_UPDATED,
    EMAIL_EDIT_COMPLETE,
    FRIEND_REQUEST_ACCEPTED,
    FRIEND_REQUEST_SENT,
    INBOX_NOTIFICATION_ADDED,
    INITIATE_NEXUS,
    PERSONAL_RECORD_ACHIEVED,
    POINTS_EARNED,
    RECEIPT_CELEBRATION_RECEIVED,
    RECEIPT_RESULT,
    SPIN_AND_WIN,
    TAKE_OVER_ENABLED,
    USER_UPDATED;

    companion object {
        fun fromValue(value: String): IterableEventType? =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
