/*
 * Adapts the view model's reaction-icon extension into a suspend function object for the wide
 * collection layout.
 */
package app.collectiondetail

import collection.CollectionDetailViewModel
import collection.onReactionIconClick
import app.offer.reaction.OfferReactionData

internal class ReactionIconClickHandler(
    private val viewModel: CollectionDetailViewModel,
) : suspend (OfferReactionData) -> Unit {
    override suspend fun invoke(infoData: OfferReactionData) {
        // The reaction data is forwarded as is.
        viewModel.onReactionIconClick(infoData)
    }
}
