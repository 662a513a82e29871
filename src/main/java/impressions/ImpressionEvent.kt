/*
 * Base type for impression events: subclasses supply a name and may override the property map and
 * the label string called params. Publishing copies the properties, adds two flags and posts one
 * AnalyticsEvent to the caller's bus. Equality requires the same runtime class, name, properties
 * and label.
 */
package impressions

import analytics2.AnalyticsEvent
import org.greenrobot.eventbus.EventBus

/*
Impression events have the following properties:
  - Name/type
  - Properties
 */
abstract class ImpressionEvent {

    open val properties: Map<String, Any?>?
        get() = null

    abstract val eventName: String

    open val params: String?
        get() = null

    fun publish(eventBus: EventBus, isComposeImpression: Boolean) {
        // Map plus returns a new map and later pairs win, so a subclass property named
        // "impressions_enabled" is always replaced by true.
        val newProperties = (properties?.toMutableMap() ?: hashMapOf<String, Any?>()) + Pair("impressions_enabled", true) +
                Pair("is_compose_impression", isComposeImpression)
        eventBus.post(
            AnalyticsEvent(
                eventName = eventName,
                params = newProperties,
                label = params
            )
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means two different subclasses with the same name and
        // properties are never equal.
        if (javaClass != other?.javaClass) return false

        other as ImpressionEvent

        if (eventName != other.eventName) return false
        if (properties != other.properties) return false
        if (params != other.params) return false

        return true
    }

    /**
     * The label is left out of the hash, which still agrees with equals because equal events share
     * a name and properties.
     */
    override fun hashCode(): Int {
        var result = eventName.hashCode()
        result = 31 * result + (properties?.hashCode() ?: 0)
        return result
    }

    companion object {
        val FAKE = FakeImpressionEvent()
    }
}
