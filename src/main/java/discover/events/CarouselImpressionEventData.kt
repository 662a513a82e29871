/*
 * Holds the carousel position and screen source, which the carousel click and impression events
 * read as CarouselImpressionData.
 */
package discover.events

import impressions.CarouselImpressionData
import impressions.ImpressionSource

data class CarouselImpressionEventData(
    override val currentIndex: Int,
    override val impressionSource: ImpressionSource
): CarouselImpressionData
