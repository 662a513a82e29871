/*
 * Captures an offer and the caller's changed flags so OfferSpacer can be rerun. invoke ignores its
 * incoming changed value and sets bit 0x1 on the captured flags, so 4 becomes 5.
 */
package app.offers.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.discover.ui.OfferListItemState

/**
 * Restart lambda that re-invokes `OfferSpacer(offer, composer, d)`.
 */
class ComposableArgsLambda(
    private val offer: OfferListItemState,
    private val changedFlags: Int
) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val d = updateChangedFlags(changedFlags or 0x1)
        OfferSpacer(offer, composer, d)
    }
}
