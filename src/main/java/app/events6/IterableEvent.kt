package app.events6

/**
 * An event decoded from the websocket; it names its own type, which the converter checks against
 * the type the receiving service declares.
 */
abstract class IterableEvent {
    abstract fun eventType(): IterableEventType
}
