/*
 * Defines the "discover_see_more" event. Its parameters are built once, in the AnalyticsEvent
 * constructor call, and the extras come last, so they override the shelf keys.
 */
package discover.events

import analytics2.AnalyticsEvent

data class SeeMoreClickedEvent(
    private val shelfIndex: Int,
    private val shelfName: String,
    private val extras: Map<String, Any> = mapOf()
): AnalyticsEvent(
    eventName = "discover_see_more",
    params = mapOf(
        "shelf_index" to shelfIndex,
        "screen_name" to "discover",
        "shelf_name" to shelfName
    ) + extras
) {
    override fun toString(): String =
        "SeeMoreClicked(shelfIndex=$shelfIndex, shelfName=$shelfName, extras=$extras)"
}
