/*
 * Describes a tap on a club's loyalty call-to-action, where isCta chooses between cta and signup
 * naming for the event name and label. Its params merge caller-supplied extras with the location,
 * club id, name, list index and screen name.
 */
package app.club.events

import impressions.ComposeImpressionEvent
import impressions.ImpressionSource

/**
 * With isCta false and clubName "Gold", the event name is loyalty_signup_click and the label is
 * Gold_signup_click.
 */
class ClubsCtaClickEvent(
    val clubId: String,
    val clubName: String,
    val index: Int,
    val impressionEventSource: ImpressionSource,
    val location: String?,
    isCta: Boolean,
    val extras: Map<String, Any> = mutableMapOf(),
) : ComposeImpressionEvent(
    eventName = if (isCta) "loyalty_cta_click" else "loyalty_signup_click",
    label = if (isCta) "${clubName}_cta_click" else "${clubName}_signup_click",
) {
    // Null values are left out; these entries take precedence over extras.
    @Suppress("UNCHECKED_CAST")
    override val params: Map<String, Any>
        get() =
            extras +
                (
                    mapOf(
                        "location" to location,
                        "club_id" to clubId,
                        "club_name" to clubName,
                        "index" to index,
                        "screen_name" to impressionEventSource.screenName,
                    ).filterValues { it != null } as Map<String, Any>
                )
}
