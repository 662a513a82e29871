/*
 * Renders one offer item on the clubs landing list by calling the supplied content wrapper with
 * the offer's impression event, its filters and a list state. The wrapped body it passes is a
 * ClubsLandingContentLambda, which draws the offer card itself from the offer state, landing
 * state, brand callback, itemIndex, claim handler and error handler.
 */
package app.article.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import impressions.ImpressionEvent
import app.offer.reaction.OfferReactionData
import clubs.signup2.ClubsLandingState
import clubs.ui.cta.ClubsOfferItemState

class ClubsLandingBodyItemLambda(private val content:@Composable (ImpressionEvent, String, LazyListState, LazyListState, @Composable () -> Unit) -> Unit,
    private val state:ClubsOfferItemState,
    private val brandTile: LazyListState,
    private val index:Int,
    private val brand: ClubsLandingState,
    private val onBrandSelect: (String, Int) -> Unit,
    private val itemIndex:Int,
    private val onClaim :suspend (OfferReactionData) -> Unit,
    private val onError: (String) -> Unit,) :
    @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The same brandTile list state fills both list-state parameters of the wrapper.
        content(
            state.impressionEvent,
            state.filters,
            brandTile,
            brandTile,
        ) {
            ClubsLandingContentLambda(state, brand, onBrandSelect, itemIndex, onClaim, onError).invoke()
        }
    }
}
