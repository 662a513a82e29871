/*
 * Pairs a Compose Brush with an icon URL string; both are required.
 */
package app.home

import androidx.compose.ui.graphics.Brush

data class BannerBrushData(
    val brush: Brush,
    val iconUrl: String
)
