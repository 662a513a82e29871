/*
 * Extends AnalyticsEvent with a method that reposts a copy of itself on the default greenrobot
 * EventBus, with "is_compose_impression" set to true.
 */
package impressions

import analytics2.AnalyticsEvent
import org.greenrobot.eventbus.EventBus

open class ComposeImpressionEvent(eventName: String, label: String? = null): AnalyticsEvent(eventName, label = label) {
    fun publishComposeImpression() {
        // A null params map counts as empty, and the added flag replaces any existing value under
        // that key.
        val newProperties = (params ?: hashMapOf<String, Any>()) + Pair(
            "is_compose_impression",
            true
        )
        EventBus.getDefault().post(
            AnalyticsEvent(
                eventName = name,
                params = newProperties,
                label = label
            )
        )
    }

    companion object {
        /**
         * Shared instance named "Fake" with no label.
         */
        val FAKE = ComposeImpressionEvent("Fake", null)
    }

}
