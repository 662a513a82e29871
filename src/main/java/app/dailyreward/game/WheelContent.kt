/*
 * Shows the spin wheel as a vertical LazyColumn of tiles whose scroll position can change only
 * through lazyListState, since user scrolling is turned off. Tile creation is delegated to
 * wheelTiles, which receives the props builder, layout constraints, tile offset, game state and
 * color parser.
 */
package app.dailyreward.game

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dailyreward.tier.TileProps
import app.dailyreward.timer.SpinState
import receipts.analytics.LoyaltySignupStartEvent
import rewards.errorview.displayErrorState

@Composable
fun WheelContent(
    lazyListState: LazyListState,
    tileProps: (Int, Float, Int) -> TileProps,
    constraintsScope: BoxWithConstraintsScope,
    tileOffset: Float,
    gameState: SpinState,
    parseColors: (List<String>) -> List<Color>
) {
    // Called directly in the composable body, so it runs on every composition of WheelContent
    // rather than once.
    LoyaltySignupStartEvent(eventName = "daily_reward_wheel_visible").displayErrorState(null)
    // Tiles sit 8 dp apart with 16 dp of padding above and below the list.
    LazyColumn(
        modifier = Modifier.padding(vertical = 16.dp),
        state = lazyListState,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        userScrollEnabled = false
    ) {
        wheelTiles(
            tileProps = tileProps,
            constraintsScope = constraintsScope,
            tileOffset = tileOffset,
            gameState = gameState,
            parseColors = parseColors,
        )
    }
}
