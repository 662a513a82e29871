/*
 * Turns a five-argument selection callback into a four-argument function by fixing the source
 * string, so callers without the source can still produce impression events.
 */
package app.rewards.detail2

import com.lanlevan.lanlevan.models.Offer
import impressions.ImpressionEvent

class DiscoverClubItems(
    @JvmField val onSelect: (Int, Int, String, String, Offer) -> ImpressionEvent,
    @JvmField val source: String,
) : (Int, Int, String, Offer) -> ImpressionEvent {
    /**
     * The stored source goes in as the fourth argument, between selectedSort and offer.
     */
    override fun invoke(carouselPosition: Int, totalCardPosition: Int, selectedSort: String, offer: Offer): ImpressionEvent {
        return onSelect(carouselPosition, totalCardPosition, selectedSort, source, offer)
    }
}
