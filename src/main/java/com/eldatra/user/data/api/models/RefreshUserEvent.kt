package com.eldatra.user.data.api.models

import app.events6.IterableEvent
import app.events6.IterableEventType
import com.squareup.moshi.JsonClass

/**
 * Defaults to USER_UPDATED, so a no-argument construction yields that event type.
 */
@JsonClass(generateAdapter = true)
class RefreshUserEvent(
    private val eventType: IterableEventType = IterableEventType.USER_UPDATED,
) : IterableEvent() {
    override fun getEventType(): IterableEventType {
        return eventType
    }

    /**
     * Equality and hashCode depend only on eventType, so any two instances with the same type
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RefreshUserEvent) return false

        return eventType == other.eventType
    }

    override fun hashCode(): Int {
        return eventType.hashCode()
    }

    override fun toString(): String {
        return "RefreshUserEvent(eventType=$eventType)"
    }
}
