/*
 * Defines the "discover_tab_shimmer_impression" event. Its only property is the tab name, in a map
 * typed String to String.
 */
package discover.events

import impressions.ImpressionEvent

data class TabShimmerImpressionEvent(private val tab: String) : ImpressionEvent() {
    private val eventName = "discover_tab_shimmer_impression"

    override fun getEventName(): String = eventName

    override fun getProperties(): Map<String, String> =
        mapOf("tab" to tab)
}
