/*
 * Restart block that recomposes OfferBadge with the captured successful tile and reaction handler.
 */
package app.counter

import app.badge.FeedRow.ReactionRow
import app.offer.OfferTileState.SuccessTile
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Lambda wrapper that delegates to OfferBadge.
 */
class ReactionDetailLambda(
    val item: SuccessTile,
    val onClick: (ReactionRow) -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Forces the call by setting bit 0 of the captured mask.
        val effective = updateChangedFlags(changed or 0b1)
        OfferBadge(item, onClick, p1, effective)
    }
}
