package analytics

/**
 * The "eventType" of an event the app sends over the web socket; the constant's name is the value
 * sent, so the names stay lower case.
 */
enum class EventType {
    /**
     * The lower-case names are the values sent; renaming a constant changes what goes over the
     * socket.
     */
    auth,
    geo,
    monitor,
    timings,
}
