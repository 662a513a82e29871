package app.cloud.scaffold

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** The cloud layers of the sign-up background: the white front layer and the tinted back layer. */
enum class CloudType { Front, Back, Verify }

/** A layer's cloud height as a fraction of the screen width. */
fun cloudHeightFraction(type: CloudType): Float = when (type) {
    CloudType.Front -> 0.32f
    CloudType.Back -> 0.53f
    // The verification steps' bank (ZipcodeScreen); its height is not in the tree: the front layer's.
    CloudType.Verify -> 0.32f
}

/**
 * A cloud bank filling its bounds: a row of overlapping round puffs along the top edge over a solid body,
 * painted with [brush].
 */
@Composable
fun CloudLayer(brush: Brush, modifier: Modifier = Modifier) {
    Canvas(modifier) {
        val puffs = 5
        val radius = size.width / (puffs * 1.6f)
        val top = radius
        drawRect(brush, topLeft = Offset(0f, top), size = Size(size.width, (size.height - top).coerceAtLeast(0f)))
        for (i in 0..puffs) {
            val x = size.width * i / puffs
            val lift = if (i % 2 == 0) 0f else radius * 0.4f
            drawCircle(brush, radius = radius, center = Offset(x, top + lift))
        }
    }
}

/** [CloudLayer] in one plain colour. */
@Composable
fun SolidCloudLayer(color: Color, modifier: Modifier = Modifier) {
    CloudLayer(SolidColor(color), modifier)
}
