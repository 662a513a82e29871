/*
 * Restart block that calls OfferCard again with the captured tile, both modifiers, the reaction
 * handler and the click handler.
 */
package app.counter

import androidx.compose.ui.Modifier
import app.badge.FeedRow.ReactionRow
import app.offer.OfferTileState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Lambda wrapper for reaction card content.
 */
class ReactionCardLambda(
    val item: OfferTileState,
    val modifier: Modifier,
    val contentModifier: Modifier,
    val onClick: (ReactionRow) -> Unit,
    val onTextClick: ItemClickHandler,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Setting bit 0 of changed forces the repeated call instead of letting it be skipped; p2
        // is unused.
        val effective = updateChangedFlags(changed or 0b1)
        OfferCard(
            item,
            modifier,
            contentModifier,
            onClick,
            onTextClick,
            p1,
            effective
        )
    }
}
