/*
 * Builds an analytics event as an ordered property map, seeded with the builder's common data plus
 * name and eventType. putProperty lets callers add more entries. Equality and hashing ignore
 * deviceTimestamp, so two events that differ only in that entry compare equal.
 */
package app.analytics

import app.diagnostics.ErrorReporter
import app.events4.UiEvent
import app.logging.Logger2

/**
 * An [UiEvent] that contains properties to enable better reporting via Snowflake.
 */
class SnowflakeEvent(
    val eventName: String,
    jsonBuilder: EventJsonBuilder,
) : UiEvent {
    val properties: LinkedHashMap<String, Any?>

    init {
        properties =
            LinkedHashMap<String, Any?>().also {
                jsonBuilder.addCommonData(it, true)
            }
        // These keys are written after the common data, so they replace any same-named entries the
        // builder added.
        properties["name"] = eventName
        properties["eventType"] = "analytics"
    }

    fun putProperty(value: Any?, propertyName: String) {
        // For an exempt key that is already present, the first value is kept. For example, a
        // second putProperty(x, "user_id") only logs.
        if (properties.containsKey(propertyName) && propertyName in exemptKeys) {
            Logger2.broadcaster.logInfo("SnowflakeEvent: already contains key: $propertyName with eventName: $eventName; Skipping.")
        } else {
            // A conflict on any other key is reported as an error, but the new value still
            // overwrites the old one.
            if (properties.containsKey(propertyName)) {
                val error = IllegalArgumentException("SnowflakeEvent: Snowflake key conflict detected for key: $propertyName with eventName: $eventName")
                ErrorReporter.reportError(error, null)
                Logger2.broadcaster.logThrowable(error)
            }

            properties[propertyName] = value
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SnowflakeEvent

        if (eventName != other.eventName) return false
        if (
            properties
                .toMutableMap()
                .apply { remove("deviceTimestamp") }
                .equals(
                    other.properties.toMutableMap().apply { remove("deviceTimestamp") },
                ) ==
                false
        ) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // The hash uses the same timestamp-free copy that equals compares, so events that are
        // equal get the same hash.
        val hash = properties.toMutableMap().apply { remove("deviceTimestamp") }.hashCode()
        return 31 * hash
    }

    companion object {
        // Keys that are skipped instead of reported as a conflict when already present.
        val exemptKeys = setOf("user_id")
    }
}
