package app.offers.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.lanlevan.lanlevan.models.Offer
import app.discover.ui.OfferListItemState
import reactions.Reaction

/**
 * Restart lambda that re-invokes `OfferActionButton(...)` with its captured arguments:
 *   - `content`        — the offer list item state
 *   - `enabled`        — first Boolean argument
 *   - `block`          — suspend reaction handler
 *   - `titleCallback`  — `(String, Int) -> Unit` callback
 *   - `flag`           — second Boolean argument
 *   - `changedFlags`   — Compose changed-flags bitmask
 */
class ComposableParamsLambda(
    private val content: OfferListItemState,
    private val enabled: Boolean,
    private val block: suspend (Reaction.ReactionRow, Offer) -> kotlin.Unit,
    private val titleCallback: (String, Int) -> kotlin.Unit,
    private val flag: Boolean,
    private val changedFlags: Int
) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Setting bit 0 forces a recompose; the other captured arguments are passed in the same
        // order as received.
        val d = updateChangedFlags(changedFlags or 0x1)
        OfferActionButton(content, enabled, block, titleCallback, flag, composer, d)
    }
}
