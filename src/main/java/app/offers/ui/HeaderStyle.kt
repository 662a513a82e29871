/*
 * Groups a list of colors with three integer values in one data class.
 */
package app.offers.ui

import androidx.compose.ui.graphics.Color

data class HeaderStyle(
    val colors: List<Color>,
    val start: Int,
    val end: Int,
    val decoration: Int
)
