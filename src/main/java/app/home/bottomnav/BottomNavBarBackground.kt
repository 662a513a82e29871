/*
 * Paints the bar's solid fill: the box fills its space, then clips to the notched shape and only
 * then draws the background, so the color shows only inside the shape's outline.
 */
package app.home.bottomnav

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

/** Fills the available space with [color], clipped to the bar's [shape]. */
@Composable
internal fun BottomNavBarBackground(shape: BottomNavBarShape, color: Color) {
    Box(modifier = Modifier.fillMaxSize().clip(shape).background(color, RectangleShape))
}
