/*
 * Composable slot that renders OfferCard for any tile state, building its action from the
 * impression factory, the state and the id callback.
 */
package app.offer2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.badge.FeedRow
import app.card.CardContent
import app.offer.OfferTileState
import impressions.ComposeImpressionEvent

class OfferCardContentWrapper(
    private val state: OfferTileState,
    private val modifier: Modifier,
    private val onAction: CardContent,
    private val onAdViewed: (FeedRow.ReactionRow) -> Unit,
    private val onAction2: (OfferTileState.SuccessTile) -> ComposeImpressionEvent,
    private val onAction3: (String) -> Unit,
    private val showCardBackground: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember keyed on the impression factory, state and id callback hands OfferCard the same
        // action object across recompositions, and builds a new one when any of the three changes.
        val action = remember(onAction2, state, onAction3) {
            OfferCardActionLambda(
                onAction = onAction2,
                state = state,
                onAction2 = onAction3,
            )
        }
        OfferCard(
            state = state,
            modifier = modifier,
            content = onAction,
            onClick = onAdViewed,
            onAction = action,
        )
    }
}
