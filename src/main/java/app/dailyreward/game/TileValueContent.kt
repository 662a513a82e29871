/*
 * Renders the reward value on a tile, sized by an animated scale and paired with the winning tile
 * of a successful spin.
 */
package app.dailyreward.game

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dailyreward.timer.SpinState
import app.dailyreward2.OfferTileRewardContent
import com.lanlevan.lanlevan.dailyreward.models.DailyRewardTile

@Composable
internal fun TileValueContent(
    tile: DailyRewardTile,
    gameState: SpinState,
    scale: State<Float>,
) {
    // A tile with no amount counts to 0.
    val countTo = tile.tileValue.amount ?: 0
    val winningTile = (gameState as SpinState.SuccessState)
        .tiles[gameState.winningTileIndex]
    // Width and corner radius follow scale: at scale 0.5 a tier width of 200 gives 100 dp and
    // corners of 10 dp.
    OfferTileRewardContent(
        tileValue = countTo,
        tileTier = tile.tileTier,
        winningTileValue = winningTile,
        tileWidth = (scale.value * tile.tileTier.tileWidth).dp,
        cornerRadius = (20 * scale.value).dp,
        modifier = Modifier.fillMaxSize()
    )
}
