/*
 * Defines the "discover_tab_tap" event, reporting the tab that was left and the tab that was
 * chosen. As a data class, its equality compares both tabs.
 */
package discover.events

import impressions.ComposeImpressionEvent

data class TabImpressionClickEvent(
    private val previousTab: String,
    private val currentTab: String
) : ComposeImpressionEvent(eventName = "discover_tab_tap") {
    override fun getParams(): Map<String, Any> = mapOf(
        "previous_tab" to previousTab,
        "selected_tab" to currentTab,
    )
}
