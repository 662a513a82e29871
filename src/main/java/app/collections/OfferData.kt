/*
 * Offer list state with counts, a liked-only filter and a sort mode; the defaults give an empty
 * list sorted ForYou.
 */
package app.collections

data class OfferData(
    val totalCollectionOffersCount: Int = 0,
    val likedCollectionOffersCount: Int = 0,
    val shouldFilterByLikedOffers: Boolean = false,
    val offers: List<CollectionOffer> = emptyList(),
    val selectedSortMode: SortMode = SortMode.ForYou(),
)
