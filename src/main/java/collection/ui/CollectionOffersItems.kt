/*
 * Renders one offer of a successful collection as an OfferCard in a lazy list, looking up the
 * offer and its impression data by index. Navigation, reaction and list-state callbacks pass
 * straight through to the card.
 */
package collection.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.collections.CollectionState
import impressions.ImpressionSource
import com.lanlevan.lanlevan.collection.views.fragments.OfferDetailsNavigation
import com.lanlevan.lanlevan.collection.views.fragments.ReactionListNavigation

class CollectionOffersItems(
    private val collection: CollectionState.Success,
    private val onBrandClick: OfferDetailsNavigation,
    private val onTrack: ReactionIconClickHandler,
    private val onIndexTrack: ReactionListNavigation,
    private val lazyState: LazyListState
) {
    @Composable
    fun renderItems(
        scope: LazyItemScope,
        index: Int
    ) {

        // Each value is read from offerData.offers[index], so the index must be in range or the
        // lookup throws. The brand click lambda is remembered per onBrandClick, so the card keeps
        // the same instance until that navigation changes, and the tag separates progress offers
        // from the rest.
        OfferCard(
            offer = collection.offerData.offers[index].offer,
            onBrandClick = remember(onBrandClick) {
                { id: String -> onBrandClick(id) }
            },
            onReaction = onTrack,
            onIndexUpdate = onIndexTrack,
            null,
            lazyState,
            index = index,
            modifier = BoostCardModifiers.shape,

            impressionSource = ImpressionSource.COLLECTIONS,
            offerImpressions = collection.offerData.offers[index].impression,
            tag = if (collection.offerData.offers[index].offer.isProgressOffer()) {
                "collection_in_progress_offer"
            } else {
                "collection_non_progress_offer"
            }
        )
    }

}
