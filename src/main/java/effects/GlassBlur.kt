package effects

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.Dp

/** The frosted-glass look of the video controls: blurs what this element draws by [radius]. */
fun Modifier.glassBlur(radius: Dp): Modifier = blur(radius)
