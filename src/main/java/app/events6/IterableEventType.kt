package app.events6

/** The type of an event that arrives over the websocket, named by its "eventType" field. */
enum class IterableEventType {
    RECEIPT_RESULT,
    RECEIPT_CELEBRATION_RECEIVED,
    POINTS_EARNED,
    PERSONAL_RECORD_ACHIEVED,
    USER_UPDATED,
    EMAIL_EDIT_COMPLETE,
    INBOX_NOTIFICATION_ADDED,
    FRIEND_REQUEST_SENT,
    FRIEND_REQUEST_ACCEPTED,
    DEVICE_STATUS_UPDATED,
    SPIN_AND_WIN,
    TAKE_OVER_ENABLED,
    APP_VERSION,
    INITIATE_NEXUS;

    companion object {
        /** The type with the given name, or null when there is none. */
        fun fromValue(value: String): IterableEventType? = entries.firstOrNull { it.name == value }
    }
}
