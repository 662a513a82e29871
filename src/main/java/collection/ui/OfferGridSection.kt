/*
 * Renders the collection's offer carousel as one lazy list item. The carousel data, tracking and
 * click and swipe handlers are all bound to the same collection, and its id is sent as
 * collection_id both in the carousel params and in each tracking payload.
 */
package collection.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.collections.CollectionState
import discover.events.CarouselEventFactory
import discover.events.CarouselSpec
import app.design.LocalDesignTokens
import com.lanlevan.lanlevan.collection.views.fragments.CarouselItemNavigation

class OfferGridSection(
    private val collection: CollectionState.Success,
    private val onMoreClick: CarouselItemNavigation
) {
    @Composable
    fun renderItem(scope: LazyItemScope) {
        // The event factory is remembered, so tracking reuses one instance across recompositions.
        val carouselTracker = remember { CarouselEventFactory() }
        val actionHandler = rememberResultListener()
        val modifier = Modifier
            .fillMaxWidth(1f)
            .background(LocalDesignTokens.current.colors.background(), RectangleShape)
            .padding(bottom = 16.dp)
        // Each item takes 70% of the width. Item clicks go through ForwardingCallback in mode 0,
        // remembered per onMoreClick, so onMoreClick is called as a (String, Media) callback.
        DiscoverCarousel(
            modifier = modifier,
            offers = collection.carouselData.offers,
            shouldFilterByLikedOffers = collection.carouselData.shouldFilterByLikedOffers,
            title = collection.carouselData.title,
            itemWidthFraction = 0.7f,
            spec = CarouselSpec.COLLECTIONS,
            tracking = OfferTrackingRenderer(
                tracker = carouselTracker,
                collection = collection
            ),
            params = mapOf("collection_id" to collection.collectionId),
            onItemClick = remember(onMoreClick) { ForwardingCallback(0, onMoreClick) },
            onSwipe = CollectionActionHandler(actionHandler, collection)
        )
    }
}
