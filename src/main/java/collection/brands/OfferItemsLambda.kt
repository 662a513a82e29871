/*
 * Renders the offer at an index of a loaded collection as an offer card, with an automation tag
 * that depends on whether the offer shows progress. Clicks go through a kind 0
 * CollectionCallbackLambda that passes the offer's content id to onOfferClick. The card also
 * receives the shared list state, its index and impression details for the collections source.
 */
package collection.brands

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.collectiondetail.ReactionIconClickHandler
import app.collections.CollectionState
import app.discover.carousel2.OfferCard
import app.offers.ui.OfferModifiers
import impressions.ImpressionSource

class OfferItemsLambda(
    private val state: CollectionState,
    private val onOfferClick: (String) -> Unit,
    private val changedFlags: Int,
    private val onPageRequest: ReactionIconClickHandler,
    private val onItemVisible: (String, Int) -> Unit,
    private val listState: LazyListState,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        receiver: LazyItemScope,
        index: Int,
        composer: Composer,
        flags: Int,
    ) {
        val collectionState = state as CollectionState.Success
        val uiState = collectionState.offerData.offers[index].offerState
        val source = ImpressionSource.COLLECTIONS
        val impressionKey = collectionState.offerData.offers[index].impression
        val testTag =
            if (uiState.hasProgress) {
                "collection_in_progress_offer"
            } else {
                "collection_non_progress_offer"
            }
        OfferCard(
            offerUIState = uiState,
            onOfferClick = remember(onOfferClick) { CollectionCallbackLambda(payload = onOfferClick, kind = 0) },
            onPageRequest = onPageRequest,
            onItemVisible = onItemVisible,
            null,
            listState = listState,
            itemIndex = index,
            modifier = OfferModifiers.cardModifier,
            impressionSource = source,
            impressionKey = impressionKey,
            automationTag = testTag,
        )
    }
}
