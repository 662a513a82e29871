/*
 * Defines the "carousel_impression" event. It reports the same parameters as the carousel click
 * event, but through the ImpressionEvent name and properties methods instead of a params property.
 */
package discover.events

import app.ads.carousel.TorraRixItem
import com.eldatra.core.common.extensions.mapOfNotNull
import impressions.CarouselImpressionData
import impressions.ImpressionEvent

internal class CarouselImpressionEvent(
    carouselImpressionEventData: CarouselImpressionEventData,
    private val extras: Map<String, Any>,
    private val carousel: TorraRixItem,

    ) : ImpressionEvent() {

    private val eventName = "carousel_impression"
    private val impressionData: CarouselImpressionData = carouselImpressionEventData

    override fun getEventName(): String = eventName

    /**
     * The map is rebuilt on every call. Extras are added last, so their keys replace carousel,
     * index or screen_name entries of the same name.
     */
    override fun getProperties(): Map<String, Any> = carousel.toAnalyticsParams() + mapOfNotNull(
        "index" to impressionData.currentIndex,
        "screen_name" to impressionData.impressionSource.screenName
    ) + extras

}
