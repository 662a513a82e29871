/*
 * Scrolls the reward list to the winning tile and plays a tier-specific reveal. It then reports
 * the click through onTileClick. On the intro path, it reads the list's current layout, measures a
 * scroll distance, and then runs timed steps that set tierState and drive animatable. Outside the
 * intro, it hands the same inputs to animateSpinToWinningTile, but only when the spin has a
 * result. The two paths never both run.
 */
package app.dailyreward.game

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.dailyreward.state.DailyRewardGameState
import app.dailyreward.tier.TileTier
import com.lanlevan.lanlevan.dailyreward.models.DailyRewardTile
import kotlinx.coroutines.delay

class GameScreenTierAction(
    private val measure: (List<LazyListItemInfo>, Int, Float, Int) -> Float,
    private val listState: LazyListState,
    private val offset: Float,
    private val uiState: DailyRewardGameState,
    private val animateIntro: Boolean,
    private val tile: DailyRewardTile,
    private val onTileClick: (Int?, Boolean, Int, LazyListLayoutInfo, TileTier) -> Unit,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val animate: Boolean,
    private val tierState: MutableState<TierAnimationState>,
    private val onAnimate: (Int, Int) -> Unit,
    private val measureFn: (LazyListItemInfo) -> Float,
) {
    suspend fun run() {
        val visibleItems = listState.layoutInfo.visibleItemsInfo
        val viewportHeight = listState.layoutInfo.viewportSize.height
        val winning = (uiState as DailyRewardGameState.Loaded).winningTileIndex
        // The measure function gets the visible items, viewport height, offset and winning index.
        // It returns the pixel distance later passed to animateScrollBy.
        val scrollTo = measure(visibleItems, viewportHeight, offset, winning)

        if (animateIntro) {
            // The intro waits one second before scrolling and one second after it, before the tier
            // reveal starts.
            delay(1000)
            listState.animateScrollBy(scrollTo, b1.l_2.d())
            delay(1000)
            val topXs = tile.tileTier
            // XS and S tiers wait 200 ms, switch to the small-tier state, and wait 500 ms more
            // before the click callback. Other tiers fire the callback immediately.
            if (topXs == TileTier.XS || topXs == TileTier.S) {
                delay(200)
                tierState.value = TierAnimationState.STierAndBelow
                delay(500)
                onTileClick(tile.tileTier.rank, false, winning, listState.layoutInfo, tile.tileTier)
            } else {
                tierState.value = TierAnimationState.MTierAndAbove
                val f = tile.tileTier.rank
                onTileClick(f, false, winning, listState.layoutInfo, tile.tileTier)
                // The tween runs for 700 ms after a 200 ms start delay and takes animatable to 1f.
                animatable.animateTo(1f, TweenSpec(700, 200, b1.g0_2.d))
            }
            // Returning here keeps the intro from also running the spin path.
            return
        }

        // Casts again to Loaded, so a non-Loaded state would already have thrown at the earlier
        // cast.
        if (animate && (uiState as DailyRewardGameState.Loaded).spinState.hasResult) {
            animateSpinToWinningTile(listState, uiState, onAnimate, measureFn, tile, onTileClick, animatable, tierState, scrollTo)
        }
    }
}
