/*
 * Builds the spotlight_card_impression analytics event, sending session id, index and offer id as
 * params, with card_type fixed to offer.
 */
package app.analytics.events8

import analytics2.AnalyticsEvent

data class OfferCardImpression(
  val scanSessionId: String,
  val index: Int,
  val offerId: String,
) : AnalyticsEvent(
    eventName = "spotlight_card_impression",
    params = mapOf(
        "scan_session_id" to scanSessionId,
        "index" to index,
        "card_type" to "offer",
        "offer_id" to offerId,
    ),
)
