/*
 * Builds the spotlight_card_tapped event with the same four params as the impression event,
 * card_type again fixed to offer.
 */
package app.analytics.events8

import analytics2.AnalyticsEvent

data class OfferCardTapped(
  val scanSessionId: String,
  val index: Int,
  val offerId: String,
) : AnalyticsEvent(
    eventName = "spotlight_card_tapped",
    params = mapOf(
        "scan_session_id" to scanSessionId,
        "index" to index,
        "card_type" to "offer",
        "offer_id" to offerId,
    ),
)
