/*
 * Immutable analytics payload: an event name plus a map of non-null values.
 */
package discover

data class DiscoverAnalyticsEvent(
        val eventName: String,
        val message: Map<String, Any>
)
