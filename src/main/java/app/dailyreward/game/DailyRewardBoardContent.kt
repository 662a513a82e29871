/*
 * Fills a lazy list from a loaded reward state. A layout computed from the available width decides
 * how many tiles come first as regular items, each drawn as an offer tile or a points tile. One
 * final item then renders the grand reward tile.
 */
package app.dailyreward.game

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.dailyreward.models.DailyRewardTile
import rewardmodel.BoardLayout
import rewardmodel.TileType
import rewardstate.DailyRewardUiState
import rewardstate.OfferTileContent
import rewardstate.TileSize
import rewardtiles.GrandRewardTile
import rewardtiles.OfferTile
import rewardtiles.RewardTile

/**
 * Content of the daily reward board list: one item per regular tile, followed by the grand reward tile.
 */
class DailyRewardBoardContent(
    val boardLayoutFor: (Int, Float, Int?) -> BoardLayout,
    val constraintsScope: BoxWithConstraintsScope,
    val spacing: Float,
    val uiState: DailyRewardUiState,
    val colorParser: (List<String>) -> List<Color>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The cast throws for any other state, so this content must only run after loading has
        // finished.
        val loaded = uiState as DailyRewardUiState.Loaded
        // maxWidth is in pixels; tileCount both caps the regular items and indexes the grand tile,
        // so tiles must hold at least tileCount + 1 entries.
        val boardLayout = boardLayoutFor(constraintsScope.constraints.maxWidth, spacing, loaded.boardSize)
        // Tiles before the grand reward tile, which sits at index tileCount.
        val regularTiles = loaded.tiles.take(boardLayout.tileCount)
        // An Int's hashCode is the Int itself, so items are keyed by position rather than by tile
        // identity.
        scope.itemsIndexed(regularTiles, key = { index, _: DailyRewardTile -> index.hashCode() }) { index, tile ->
            val sponsorInfo = tile.sponsorInfo
            // An offer tile without sponsorInfo falls through to the plain reward tile branch.
            if (tile.type == TileType.OFFER && sponsorInfo != null) {
                val tileSize = TileSize.Normal
                val tileModifier = Modifier.size(tileSize.dimensions().width, tileSize.dimensions().height)
                val gradient = colorParser(sponsorInfo.colorHexes)
                OfferTile(
                    OfferTileContent(Color(sponsorInfo.color), sponsorInfo.label, gradient),
                    loaded.offerState,
                    tileSize,
                    tileModifier,
                    0,
                )
            } else {
                val points = tile.reward.points ?: 0
                // Missing points render as 0. tileStates is read at the same position as the tile,
                // so it needs at least as many entries as there are regular tiles.
                val tileState = loaded.tileStates[index]
                RewardTile(points, tile.type, tileState, Modifier.height(100.dp))
            }
        }
        scope.item {
            // Example: with tileCount 6, items 0 to 5 come from tiles[0..5], and this item reads
            // tiles[6] and tileStates[6] and is sized by grandTileSize.
            val grandTile = loaded.tiles[boardLayout.tileCount]
            val points = grandTile.reward.points ?: 0
            GrandRewardTile(
                points,
                grandTile.type,
                loaded.tileStates[boardLayout.tileCount],
                boardLayout.grandTileSize,
            )
        }
    }
}
