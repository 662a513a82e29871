package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Shimmer with both parameters optional. (The compiled Compose form rewritten as an ordinary composable,
 * same content.)
 */
@Composable
fun DefaultShimmerList(modifier: Modifier = Modifier, colors: List<Color> = DefaultShimmerColors) {
    // Only forwards; the colour default here is the same list ShimmerTransition uses.
    ShimmerTransition(modifier, colors)
}
