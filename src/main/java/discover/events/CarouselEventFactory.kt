/*
 * Wraps the index and screen source in a CarouselImpressionEventData and passes it, with the
 * extras and the carousel, to a new CarouselClickedEvent. The factory holds no state.
 */
package discover.events

import app.ads.carousel.TorraRixItem
import impressions.ImpressionSource

object CarouselEventFactory {

    fun create(
        currentIndex: Int,
        screenSource: ImpressionSource,
        carousel: TorraRixItem,
        extras: Map<String, Any>,
    ) = CarouselClickedEvent(
        CarouselImpressionEventData(
            currentIndex = currentIndex,
            impressionSource = screenSource,
        ),
        extras,
        carousel,
    )
}
