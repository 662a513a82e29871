/*
 * Draws one clubs landing offer card after replacing its reaction with the latest one held in the
 * landing state for that offer id. Card clicks claim through OfferClickCoroutine, merchant name
 * taps go to onBrandSelect, and the phone field uses PhoneFieldCallback with onError.
 */
package app.article.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.phoneverification.PhoneFieldCallback
import app.offers.detail.OfferReactionState
import app.offers.ui5.OfferListItem
import app.offer.reaction.OfferReactionData
import clubs.signup2.ClubsLandingState
import clubs.ui.cta.ClubsOfferItemState

class ClubsLandingContentLambda(private val uiState:ClubsOfferItemState,
    private val brandTile:ClubsLandingState,
    private val onBrandSelect: (String, Int) -> Unit,
    private val index:Int,
    private val onClaim :suspend (OfferReactionData) -> Unit,
    private val onError: (String) -> Unit,) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Requires the landing state to be Success, or the cast throws. If reactions are not in
        // the success state or have no entry for this offer id, the item's own current reaction is
        // kept. A map entry for the id always wins over the stored one.
        val updatedOffer = ((brandTile as ClubsLandingState.Success).data.offerReactionState as? OfferReactionState.OfferReactionSuccess)?.offerReactionsById?.get(
            uiState.offerListItemState.offer.id,
        ) ?: uiState.offerListItemState.currentReaction
        OfferListItem(
            offerListItem = uiState.offerListItemState.copy(currentReaction = updatedOffer),
            modifier = Modifier
                .padding(horizontal = 16.dp),
            onCardClick = OfferClickCoroutine(onClaim, uiState),
            merchantNameCallback = onBrandSelect,
            phoneBodyCallback = PhoneFieldCallback(uiState, onError),
        )
    }
}
