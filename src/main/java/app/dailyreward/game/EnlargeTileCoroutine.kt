/*
 * Runs the end-of-spin sequence for the winning tile: waits 500 ms, switches the tile to
 * EnlargedWithOffer, waits 1200 ms more, then reports the win through onEndingCelebration, so the
 * callback fires 1.7 s after start.
 */
package app.dailyreward.game

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.dailyreward.tier.TileTier
import app.dailyreward.timer.SpinState
import app.dailyreward.timer.TileExpandState
import com.lanlevan.lanlevan.dailyreward.models.DailyRewardTile
import kotlinx.coroutines.delay

internal suspend fun EnlargeTileCoroutine(
    onEndingCelebration: (Int?, Boolean, Int, LazyListLayoutInfo, TileTier) -> Unit,
    winningTile: DailyRewardTile,
    gameState: SpinState,
    lazyListState: LazyListState,
    expandState: MutableState<TileExpandState>
) {
    delay(350 + 150)

    expandState.value = TileExpandState.EnlargedWithOffer

    delay(1200)

    // gameState must be SuccessState here or the cast throws; layoutInfo is read only now, after
    // both delays.
    onEndingCelebration(
        winningTile.tileTier.pointsAwarded,
        true,
        (gameState as SpinState.SuccessState).winningTileIndex,
        lazyListState.layoutInfo,
        winningTile.tileTier,
    )
}
