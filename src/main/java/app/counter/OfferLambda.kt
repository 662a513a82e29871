/*
 * Captures the arguments for one of two composable bodies and replays them when Compose invokes it
 * with a composer. The constructor used fixes kind, and kind decides how the untyped arg1 and arg2
 * are cast back: an offer list and pager state for OfferListContent, or a back action and a title
 * for an AppBar.
 */
package app.counter

import app.fullscreen.AppBarDefaults
import app.helpcenter.callbacks.ViewModelActionRef
import app.nexus.cards.OfferCardUiState
import app.rewards.winners.RewardsLambda
import app.ui.appbar.AppBar
import composables.ComposableLambdas
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Functional interface to invoke():
 * - kind == 0: lambda(arg1=offer list, arg2=pager state) → OfferListContent
 * - kind != 0: lambda(arg1=back action, arg2=title)      → AppBar
 */
class OfferLambda : (Composer, Int) -> Unit {
    /**
     * Set only by the constructors, with 0 for the list constructor and 1 for the back-action one,
     * so the casts in invoke always match the stored values.
     */
    val kind: Int
    val arg1: Any
    val arg2: Any
    val changed: Int

    constructor(offerList: List<OfferCardUiState>, pagerState: PagerState, changed: Int) {
        kind = 0
        arg1 = offerList
        arg2 = pagerState
        this.changed = changed
    }

    constructor(backAction: ViewModelActionRef, changed: Int, title: String) {
        kind = 1
        arg1 = backAction
        this.changed = changed
        arg2 = title
    }

    /**
     * p2 is ignored. The list branch sets bit 0 of the stored mask to force the call; the app-bar
     * branch instead builds its mask from changed shifted left by 9, masked, plus constant bits.
     */
    override fun invoke(p1: Composer, p2: Int) {
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            OfferListContent(
                arg1 as List<OfferCardUiState>,
                arg2 as PagerState,
                p1,
                updateChangedFlags(changed or 0b1)
            )
        } else {
            val appBarState = AppBarDefaults.appBarState(false, true, p1, 1)
            val title = arg2 as String
            // The title slot is a composable lambda wrapping RewardsLambda with the title, and
            // arg1 is cast to () -> Unit and passed after the two nulls.
            @Suppress("UNCHECKED_CAST")
            AppBar(
                ComposableLambdas.composableLambda(p1, -1804275183, RewardsLambda(changed, 1, title)),
                null,
                appBarState,
                0L,
                0.0f,
                null,
                null,
                arg1 as () -> Unit,
                p1,
                6 or (changed shl 9 and 0x1C00000),
                0x7A
            )
        }
    }
}
