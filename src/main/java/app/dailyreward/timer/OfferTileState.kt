/*
 * Holds the background colors, banner color and brand image URL for an offer tile.
 */
package app.dailyreward.timer

import androidx.compose.ui.graphics.Color

data class OfferTileState(
    val backgroundColors: List<Color>,
    val bannerColor: Color,
    val brandImageUrl: String,
)
