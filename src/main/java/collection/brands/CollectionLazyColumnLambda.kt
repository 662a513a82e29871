/*
 * Builds the collection screen's scrolling column from a loaded state. A body text item comes
 * first, then the offers carousel, the featured brands row and an offers header, each added only
 * when its list is non-empty, followed by one item per offer. The offer items share the screen's
 * list state and callbacks, and each one is keyed by an impression key built from the offer and
 * its index.
 */
package collection.brands

import ads.model.Media
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import app.collectiondetail.ReactionIconClickHandler
import app.collections.CollectionState

internal class CollectionLazyColumnLambda(
    private val state: CollectionState,
    private val onBrandSelect: (String, Media) -> Unit,
    private val changedFlags: Int,
    private val listState: LazyListState,
    private val onHeaderClick: (String) -> Unit,
    private val onOfferClick: (String) -> Unit,
    private val onPageRequest: ReactionIconClickHandler,
    private val onItemVisible: (String, Int) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(collapsingLazyColumn: LazyListScope) {
        // The cast throws for any state other than Success, so this must only run once content has
        // loaded.
        val data = state as CollectionState.Success
        collapsingLazyColumn.item(
            content = BodyTextItem(state),
        )
        if (data.carouselData.carousels.isNotEmpty()) {
            collapsingLazyColumn.item(
                content = BrandsHeaderItemLambda(state, onBrandSelect, changedFlags),
            )
        }
        if (data.brands.isNotEmpty()) {
            collapsingLazyColumn.item(
                content = FeaturedBrandsSectionLambda(state, listState, onHeaderClick),
            )
        }
        if (data.offerData.offers
                .isNotEmpty()
        ) {
            collapsingLazyColumn.item(
                content = CollectionSingletons.OffersHeaderContent,
            )
        }
        // The count comes from the same offer list that ItemTypeLambda and OfferItemsLambda index
        // into, so both receive indices from 0 up to size minus one.
        collapsingLazyColumn.items(
            count = data.offerData.offers.size,
            key = ItemTypeLambda(state),
            itemContent =
                OfferItemsLambda(
                    state = state,
                    onOfferClick = onOfferClick,
                    changedFlags = changedFlags,
                    onPageRequest = onPageRequest,
                    onItemVisible = onItemVisible,
                    listState = listState,
                ),
        )
    }
}
