/*
 * Fixes a slot position into a three-argument offer impression factory, leaving a factory that
 * needs only the offer and index.
 */
package app.offers.ui3

import com.lanlevan.lanlevan.models.Offer
import impressions.ComposeImpressionEvent

internal fun BrandSlotLambda(
    position: Int,
    impressionEventFactory: (Offer, Int, Int) -> ComposeImpressionEvent,
): (Offer, Int) -> ComposeImpressionEvent = { offer, index ->
    impressionEventFactory(offer, position, index)
}
