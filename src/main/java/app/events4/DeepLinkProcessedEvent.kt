package app.events4

/** Posted on the event bus once an AppsFlyer deep link's action has been handled. */
class DeepLinkProcessedEvent(val flags: Int)
