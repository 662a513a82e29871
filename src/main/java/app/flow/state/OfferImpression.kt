/*
 * Bundles functions that turn an Int, an offer, a source and strings into an impression key, an
 * impression event or a click event, with the source to pass them.
 */
package app.flow.state

import impressions.ImpressionSource
import com.lanlevan.lanlevan.models.Offer
import impressions.ComposeImpressionEvent
import impressions.ImpressionEvent

internal data class OfferImpression(
    val impressionKey: (Int, Offer, ImpressionSource, String, String?) -> String,
    val impressionEvent: (Int, Offer, ImpressionSource, String) -> ImpressionEvent,
    val impressionClickEvent: (
        Int, Offer, ImpressionSource, String
    ) -> ComposeImpressionEvent,
    val impressionSource: ImpressionSource
)
