/*
 * Describes the analytics event for a tap on a club logo, reporting the club id and the source
 * screen's name.
 */
package app.club.events

import impressions.ComposeImpressionEvent
import impressions.ImpressionSource

class ClubLogoClickEvent(
    val clubId: String,
    val impressionEventSource: ImpressionSource,
) : ComposeImpressionEvent(
        eventName = "club_logo_click",
        label = null,
    ) {
    /**
     * Entries whose value is null are dropped from the map.
     */
    @Suppress("UNCHECKED_CAST")
    override val params: Map<String, Any>
        get() =
            mapOf(
                "club_id" to clubId,
                "screen_name" to impressionEventSource.screenName,
            ).filterValues { it != null }
}
