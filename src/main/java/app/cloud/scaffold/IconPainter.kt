/*
 * Three composables that each create a Canvas sized by the modifier. One fills the canvas with a
 * brush rectangle, and the other two hand the canvas scope to a painter built fresh on each draw
 * pass.
 */
package app.cloud.scaffold

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Composable
fun drawBrushIcon(brush: Brush, modifier: Modifier) {
    Canvas(modifier = modifier) {
        drawRect(brush)
    }
}

@Composable
fun drawTintedIcon(color: Color, modifier: Modifier) {
    Canvas(modifier = modifier) {
        CloudCanvasDraw(color).invoke(this)
    }
}

@Composable
fun drawLogoIcon(color: Color, modifier: Modifier) {
    Canvas(modifier = modifier) {
        ColoredIconPainter(color).invoke(this)
    }
}
