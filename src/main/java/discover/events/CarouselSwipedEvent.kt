/*
 * Defines the "user_swiped_carousel" event. Unlike the click event, it carries no index, only the
 * carousel's params, the screen_name and the extras.
 */
package discover.events

import app.ads.carousel.TorraRixItem
import com.eldatra.core.common.extensions.mapOfNotNull
import impressions.ComposeImpressionEvent
import impressions.ImpressionSource

internal class CarouselSwipedEvent(
    private val carousel: TorraRixItem,
    private val eventSource: ImpressionSource,
    private val extras: Map<String, Any>,
) : ComposeImpressionEvent(
    eventName = "user_swiped_carousel",
) {
    /**
     * The map is rebuilt on each read, and extras come last, so they win on any key clash.
     */
    override val params: Map<String, Any> get() = carousel.toAnalyticsParams() + mapOfNotNull(
        "screen_name" to eventSource.screenName
    ) + extras
}
