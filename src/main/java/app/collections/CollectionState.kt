/*
 * Models a collection screen as one of three states. Initial carries nothing, Error carries the id
 * that failed, and Success carries everything the loaded screen shows: title, banner, brands,
 * offers, reactions, carousel, share text and header choice.
 */
package app.collections

import app.offers.detail.OfferReactionState

sealed interface CollectionState {
    data object Initial : CollectionState

    /**
     * Only the failing id is kept, so the error state cannot show any collection content.
     */
    data class Error(
        val invalidCollectionId: String
    ) : CollectionState

    data class Success(
        val collectionId: String,
        val title: String,
        val subheading: String?,
        val collectionPriority: Int?,
        val bannerImageUrl: String,
        val romanceText: String?,
        val brands: List<CollectionBrand>,
        val offerData: OfferData,
        val offerReactionState: OfferReactionState,
        val carouselData: CarouselData,
        val shareCollectionModalText: String,
        val altHeaderEnabled: Boolean,
    ) : CollectionState
}
