/*
 * Describes a club's loyalty call-to-action being shown, with isEnrolled choosing cta or signup
 * naming for both the event name and the params string. Its properties merge extras with the club
 * id, name, index, screen name and the entry point, which is reported as location.
 */
package app.club.events

import impressions.ImpressionEvent
import impressions.ImpressionSource

data class ClubsCtaImpressionEvent(
    val clubId: String,
    val clubName: String,
    val index: Int?,
    val impressionEventSource: ImpressionSource,
    val entryPoint: String?,
    val isEnrolled: Boolean,
    val extras: Map<String, Any> = mutableMapOf(),
) : ImpressionEvent() {
    /**
     * For an enrolled club named "Gold" this yields Gold_cta_impression, and otherwise
     * Gold_signup_impression.
     */
    override val params: String?
        get() = if (isEnrolled) "${clubName}_cta_impression" else "${clubName}_signup_impression"

    override val eventName: String get() = if (isEnrolled) "loyalty_cta_impression" else "loyalty_signup_impression"

    // Null values are left out; these entries take precedence over extras.
    @Suppress("UNCHECKED_CAST")
    override val properties: Map<String, Any> get() =
        extras +
            (
                mapOf(
                    "location" to entryPoint,
                    "club_id" to clubId,
                    "club_name" to clubName,
                    "index" to index,
                    "screen_name" to impressionEventSource.screenName,
                ).filterValues { it != null } as Map<String, Any>
            )
}
