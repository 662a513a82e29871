/*
 * Pairs an offer's carousel index with its impression source, serving as CarouselImpressionData
 * for the offer events.
 */
package offer.analytics

import impressions.CarouselImpressionData
import impressions.ImpressionSource

data class OfferImpressionEventData(
    override val currentIndex: Int,
    override val impressionSource: ImpressionSource,
) : CarouselImpressionData
