/*
 * Builds the "carousel_clicked" analytics event from a carousel item, its position in the carousel
 * and the screen it was shown on.
 */
package discover.events

import app.ads.carousel.TorraRixItem
import com.eldatra.core.common.extensions.mapOfNotNull
import impressions.ComposeImpressionEvent
import impressions.CarouselImpressionData

class CarouselClickedEvent(
    carouselImpressionClickEventData: CarouselImpressionEventData,
    private val extras: Map<String, Any>,
    private val carousel: TorraRixItem,
) : ComposeImpressionEvent(
    eventName = "carousel_clicked",
) {
    private val impressionData: CarouselImpressionData = carouselImpressionClickEventData

    /**
     * This is a getter, so the map is rebuilt on every read. In a map plus the right side wins, so
     * an extras key overrides an index, screen_name or carousel key with the same name.
     */
    override val params: Map<String, Any> get() = carousel.toAnalyticsParams() + mapOfNotNull(
        "index" to impressionData.currentIndex,
        "screen_name" to impressionData.impressionSource.screenName
    ) + extras

}
