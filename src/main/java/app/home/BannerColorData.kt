/*
 * Pairs a solid Compose Color with an icon URL string; both are required.
 */
package app.home

import androidx.compose.ui.graphics.Color

data class BannerColorData(
    val color: Color,
    val iconUrl: String
)
