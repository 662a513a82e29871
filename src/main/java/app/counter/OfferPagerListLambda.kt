/*
 * Restart block for OfferPager: when Compose recomposes that scope, it calls OfferPager again with
 * the captured arguments and the new composer.
 */
package app.counter

import androidx.compose.ui.Modifier
import app.badge.FeedRow.ReactionRow
import app.nexus.cards.OfferCardUiState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Lambda: renders the offer pager list.
 */
class OfferPagerListLambda(
    val items: ArrayList<OfferCardUiState>,
    val pagerState: PagerState,
    val modifier: Modifier,
    val onClickOfferReaction: (ReactionRow) -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Sets bit 0 of the captured mask, the Compose force flag, so the call is not skipped; p2
        // is unused.
        val effective = updateChangedFlags(changed or 0b1)
        OfferPager(items, pagerState, modifier, onClickOfferReaction, p1, effective)
    }
}
