/*
 * Shows reaction avatars on an offer detail screen only for an OfferReactionSuccess state; every
 * other state renders nothing.
 */
package app.offer.detail

import androidx.compose.runtime.Composable
import app.offers.detail.OfferDetailUiState
import app.offers.detail.OfferReactionState
import reactions.ReactionUpdate

@Composable
fun RetailerBrandContent(
    retailerState: OfferDetailUiState,
    onAction: (String, Int) -> Unit,
    onReactionSelected: suspend (ReactionUpdate) -> Unit,
) {
    val reactionState = retailerState.offerReactionState
    // Reactions are only shown once both the offer and its reaction have loaded
    if (reactionState is OfferReactionState.OfferReactionSuccess) {
        // Copied into a local val so the null check below can smart-cast it to non-null when
        // passed to ReactionAvatars.
        val offer = reactionState.offer
        if (offer != null && reactionState.offerReaction != null) {
            ReactionAvatars(
                offer,
                { reaction -> onReactionSelected(reaction) },
                onAction
            )
        }
    }
}
