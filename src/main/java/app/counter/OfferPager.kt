/*
 * Composes a pager of offer cards through PagerLayout, with per-page content supplied by
 * OfferPagerItemLambda. It reads a result-listener holder and the screen configuration from
 * composition locals, hands the holder to every page, and registers OfferPagerListLambda so the
 * function can rerun on recomposition.
 */
package app.counter

import android.content.res.Configuration
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import app.badge.FeedRow.ReactionRow
import app.listeners.ResultListener
import app.nexus.cards.OfferCardUiState
import composables.ComposableLambdas
import androidx.compose.foundation.pager.PagerState
import rewards.errorview.ErrorComposables
import androidx.compose.runtime.Composer
import state.LazyValue

/** Pager page width in dp. */
val pageWidthDp: Float = 240f

/**
 * Renders the offer pager, padding it so that each page is centred horizontally on screen.
 */
fun OfferPager(
    items: ArrayList<OfferCardUiState>,
    pagerState: PagerState,
    modifier: Modifier?,
    onClickOfferReaction: (ReactionRow) -> Unit,
    composer: Composer,
    changed: Int,
) {
    // The restart group opened here must be closed by endRestartGroup at the end, whose returned
    // scope receives the block used for recomposition.
    val restartComposer = composer.startRestartGroup(1791731974)
    val defaultModifier = Modifier
    @Suppress("UNCHECKED_CAST")
    val hostScope = restartComposer.consume(ErrorComposables.localResultListeners) as LazyValue<ResultListener>
    val configuration = restartComposer.consume(LocalConfiguration) as Configuration
    // Horizontal padding is half the width left beside one page: a 360dp screen gives (360 - 240)
    // / 2 = 60dp; the caller's changed bits are repacked into PagerLayout's parameter positions.
    PagerLayout(
        pagerState,
        28f,
        androidx.compose.foundation.layout.g_2.a(
            2,
            (configuration.screenWidthDp - pageWidthDp) / 2,
            0.0f
        ),
        defaultModifier,
        0.0f,
        ComposableLambdas.composableLambda(
            restartComposer,
            -1828377127,
            OfferPagerItemLambda(items, pagerState, changed, onClickOfferReaction, hostScope)
        ),
        restartComposer,
        changed shr 3 and 0xE or 0x30030 or (changed shl 3 and 0x1C00),
        16,
    )
    // endRestartGroup returns null when no restart is needed, so the block is attached only to a
    // non-null scope.
    restartComposer.endRestartGroup()?.block =
        OfferPagerListLambda(items, pagerState, defaultModifier, onClickOfferReaction, changed)
}
