/*
 * Models offer reactions as three states: not yet loaded, loaded with a like count and optional
 * details, or failed.
 */
package app.offers.detail

import app.badge.FeedRow
import com.lanlevan.lanlevan.models.Offer

sealed interface OfferReactionState {
    data object Initial : OfferReactionState
    /**
     * Only totalOfferLikedCount is required; the rest default to null or an empty map.
     */
    data class Success(
        val totalOfferLikedCount: Int,
        val offerReaction: FeedRow.ReactionRow? = null,
        val offer: Offer? = null,
        val offerReactionsById: Map<String, FeedRow.ReactionRow> = emptyMap()
    ) : OfferReactionState

    data object Error : OfferReactionState
}
