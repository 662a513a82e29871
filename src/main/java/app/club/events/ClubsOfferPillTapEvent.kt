/*
 * Describes a tap on a club offer pill, reporting the club id and the pill id as id.
 */
package app.club.events

import analytics2.AnalyticsEvent

data class ClubsOfferPillTapEvent(
    val clubId: String,
    val pillId: String,
) : AnalyticsEvent(
        name = "club_offer_pill_tapped",
        properties =
            mapOf(
                "club_id" to clubId,
                "id" to pillId,
            ),
    )
