package events

/**
 * Posted when the connection error bottom sheet is dismissed, so presenters may show the next one.
 */
class ConnectionErrorClosedEvent
