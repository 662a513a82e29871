/*
 * Describes the impression event for a club logo being shown, reporting the club id and the source
 * screen's name.
 */
package app.club.events

import impressions.ImpressionEvent
import impressions.ImpressionSource

class ClubLogoImpressionEvent(
    val clubId: String,
    val impressionEventSource: ImpressionSource,
) : ImpressionEvent() {
    override val eventName: String = "club_logo_impression"

    /**
     * Entries whose value is null are left out.
     */
    @Suppress("UNCHECKED_CAST")
    override val properties: Map<String, Any> get() =
        mapOf(
            "club_id" to clubId,
            "screen_name" to impressionEventSource.screenName,
        ).filterValues { it != null }
}
