package app.club.events

import impressions.ImpressionEvent

class ClubLogoImpressionEvent(
    val clubId: String,
    val impressionEventSource: ScreenSource,
) : ImpressionEvent() {
    /**
     * The club id travels only in the properties, not in the event name.
     */
    override fun getEventName(): String = "club_logo_impression"

    @Suppress("UNCHECKED_CAST")
    override fun getProperties(): Map<String, Any> =
        mapOf(
            "club_id" to clubId,
            "screen_name" to impressionEventSource.screenName,
        ).filterValues { it != null } as Map<String, Any>
}
