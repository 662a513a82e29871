/*
 * Draws the sponsor's offer card for a tile, building an OfferTileState from the sponsor's colors
 * and image and taking the card state from the successful spin.
 */
package app.dailyreward.game

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dailyreward.timer.OfferTileState
import app.dailyreward.timer.SpinState
import app.dailyreward.timer.TileExpandState
import app.dailyreward2.OfferTileContent
import com.lanlevan.lanlevan.dailyreward.models.TileSponsorInfo

@Composable
internal fun SponsorInfoContent(
    sponsorInfo: TileSponsorInfo?,
    parseColors: (List<String>) -> List<Color>,
    gameState: SpinState,
    expandState: MutableState<TileExpandState>
) {
    // A null sponsorInfo renders nothing.
    sponsorInfo?.let { sponsor ->
        val modifier = Modifier
            .fillMaxSize()
            .padding(12.dp)
        // parseColors turns the sponsor's gradient color strings into Compose colors.
        val colors = parseColors(sponsor.gradientColors)
        // expandState.value is read during composition, so this card recomposes when the expand
        // state changes; gameState must be SuccessState or the cast throws.
        OfferTileContent(
            tileState = OfferTileState(
                textColor = Color(sponsor.bannerBackgroundColor),
                imageUrl = sponsor.imageUrl,
                gradientColors = colors
            ),
            cardState = (gameState as SpinState.SuccessState).offerUnlockedCardState,
            expandState = expandState.value,
            modifier = modifier,
            0,
        )
    }
}
