package app.analytics

/**
 * Factory to construct [SnowflakeEvent]s.
 */
class SnowflakeEventFactory(
    val fetchEventJsonBuilder: EventJsonBuilder,
) {
    /**
     * Constructs and returns a new [SnowflakeEvent] with [eventName].
     */
    fun createEvent(eventName: String): SnowflakeEvent {
        // Every event shares this one builder for its metadata.
        return SnowflakeEvent(eventName = eventName, jsonBuilder = fetchEventJsonBuilder)
    }
}
