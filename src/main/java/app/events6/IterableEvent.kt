package app.events6

/** An event received over the websocket that tells its own type. */
abstract class IterableEvent {
    abstract fun eventType(): IterableEventType
}
