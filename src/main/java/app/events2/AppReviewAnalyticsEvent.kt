/*
 * Builds the analytics event for the app review prompt, tagged with the event type's name, and
 * bases its equality, hash code and text form on that type alone.
 */
package app.events2

import analytics2.AnalyticsEvent
import androidx.datastore.preferences.protobuf.e_2

class AppReviewAnalyticsEvent(val eventType: BrandDetailViewModel) :
    AnalyticsEvent(
        eventName = "fetch_app_review_prompt",
        // single-entry property map keyed by the event type's name
        properties = e_2.b("event_type", eventType.name)
    ) {
    /**
     * Two instances are equal whenever their eventType values are equal, so a set of these events
     * keeps one entry per type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppReviewAnalyticsEvent) return false

        return eventType == other.eventType
    }

    override fun hashCode(): Int {
        return eventType.hashCode()
    }

    override fun toString(): String {
        return "AppReviewAnalyticsEvent(eventType=$eventType)"
    }
}
