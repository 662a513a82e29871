/*
 * Handles a tap on a collection carousel item. It tracks a COLLECTIONS carousel event for the
 * stored index and item, then calls onItemClick with that item's deeplink and media.
 */
package collection.brands

import discover.events.CarouselEventFactory
import discover.events.CarouselSpec
import app.ads.carousel.TorraRixItem
import com.lanlevan.lanlevan.collection.views.fragments.CarouselNavigation
import impressions.ImpressionSource
import kotlin.jvm.internal.Lambda
import ads.model.Media

class CollectionItemClickLambda(
    val analytics: CarouselEventFactory,
    val index: Int,
    val item: TorraRixItem,
    onItemClick: CarouselNavigation
) : Lambda<Unit>(3), a41.n_2<TorraRixItem, Int, ImpressionSource, Unit> {

    val onItemClick: Function2<String, Media, Unit> = onItemClick

    /**
     * All three arguments are ignored; only the index and item from the constructor are used.
     */
    override fun z(p1: TorraRixItem, p2: Int, p3: ImpressionSource) {
        analytics.create(
            index,
            CarouselSpec.COLLECTIONS,
            item,
            emptyMap(),
        ).track()

        onItemClick(item.deeplink, item.media)
    }
}
