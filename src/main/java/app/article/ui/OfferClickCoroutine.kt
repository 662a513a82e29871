/*
 * Turns an offer card click into a claim. It wraps the clicked offer and its reaction row in
 * OfferReactionData, tagged with the clubs landing impression source, the item's index and the
 * no-filter sort value, then suspends on onClaim.
 */
package app.article.ui

import com.lanlevan.lanlevan.models.Offer
import clubs.ui.cta.ClubsOfferItemState
import app.offer.reaction.OfferReactionData
import app.discover.ui.OfferFilter
import impressions.ImpressionSource
import app.badge.FeedRow

class OfferClickCoroutine(private val onClaim : suspend (OfferReactionData) -> Unit,
    private val uiState: ClubsOfferItemState) :
    suspend (FeedRow.ReactionRow, Offer) -> Unit {
    override suspend fun invoke(offerItem: FeedRow.ReactionRow, offer: Offer) {
        onClaim(
            OfferReactionData(
                offer = offer,
                currentReaction = offerItem,
                impressionSource = ImpressionSource.CLUBS_LANDING,
                index = uiState.index,
                sortModeAnalyticsValue = OfferFilter.NONE.analyticsValue,
            ),
        )
    }
}
