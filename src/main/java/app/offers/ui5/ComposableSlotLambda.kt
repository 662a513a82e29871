package app.offers.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.social.reactions.ActivityFeedCard
import app.discover.ui.OfferListItemState

/**
 * Restart lambda that re-invokes one of two composables:
 *   kind=0 → `OfferTitle(content, slotId, composer, d1)`
 *   kind=1 → `ActivityFeedCard(slotId, d1, composer)`
 */
class ComposableSlotLambda private constructor(
    private val kind: Int,
    private val slotId: Int,
    private val changedFlags: Int
) : Function2<Composer, Int, kotlin.Unit> {

    // Kind 0 holds the offer state; kind 1 holds a layout singleton that its call does not read.
    private var content: Any? = null

    /**
     * Kind 0 stores the offer, which invoke casts back to OfferListItemState.
     */
    constructor(offer: OfferListItemState, slotId: Int, changedFlags: Int) : this(0, slotId, changedFlags) {
        this.content = offer
    }

    /**
     * Kind 1 stores a value that invoke never reads.
     */
    constructor(slotId: Int, changedFlags: Int) : this(1, slotId, changedFlags) {
        this.content = androidx.compose.foundation.layout.d_2.a
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Setting bit 0 forces the restarted call to recompose rather than skip.
        val d1 = updateChangedFlags(changedFlags or 0x1)
        // Any kind other than 0 falls to ActivityFeedCard.
        when (kind) {
            0 -> OfferTitle(content as OfferListItemState, slotId, composer, d1)
            else -> ActivityFeedCard(slotId, d1, composer)
        }
    }
}
