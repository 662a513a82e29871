/*
 * Defines the "sort_pill_tapped" event, which reports a sort change from one value to another
 * within a tab.
 */
package discover.events

import impressions.ComposeImpressionEvent

class SortPillTappedEvent(
    private val previousValue: String,
    private val currentValue: String,
    private val selectedTab: String
) : ComposeImpressionEvent(
    eventName = "sort_pill_tapped"
) {
    /**
     * Builds a new map on each call, and the event takes no extras.
     */
    override fun getParams(): Map<String, Any> {
        return mapOf(
            "sort_order_from" to previousValue,
            "sort_order_to" to currentValue,
            "tab_selected" to selectedTab
        )
    }
}
