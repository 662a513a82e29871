/*
 * Captures the item state, a Boolean and the changed flags so OfferSubtitle can be rerun. Both
 * values pass through unchanged, and the captured flags gain bit 0x1, so 6 becomes 7.
 */
package app.offers.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.discover.ui.OfferListItemState

/**
 * Restart lambda that re-invokes `OfferSubtitle(offer, flag, composer, d1)`.
 */
class ComposableFlagLambda(
    private val content: OfferListItemState,
    private val flag: Boolean,
    private val changedFlags: Int
) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val d1 = updateChangedFlags(changedFlags or 0x1)
        OfferSubtitle(content, flag, composer, d1)
    }
}
