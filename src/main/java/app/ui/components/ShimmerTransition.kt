package app.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Default gradient colours: the same base colour at 0.9, 0.2, 0.9 alpha, so the band fades in the middle. */
internal val DefaultShimmerColors: List<Color> = listOf(
    Color(0xFFF3F3F3).copy(alpha = 0.9f),
    Color(0xFFF3F3F3).copy(alpha = 0.2f),
    Color(0xFFF3F3F3).copy(alpha = 0.9f),
)

/**
 * Draws a box filled with a linear gradient whose end point moves back and forth, giving a
 * shimmer. (The compiled Compose form rewritten as an ordinary composable, same content; the tween's easing
 * was passed explicitly, read as LinearEasing.)
 */
@Composable
fun ShimmerTransition(modifier: Modifier, colors: List<Color> = DefaultShimmerColors) {
    // Animates 0 to 1000 over 1200 ms, then reverses, repeating forever.
    val translate = rememberInfiniteTransition("transition").animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Reverse),
        label = "translate_animation",
    )
    // End runs along the diagonal, e.g. value 500 gives a gradient from (10,10) to (500,500).
    Box(
        modifier.background(
            Brush.linearGradient(colors, start = Offset(10f, 10f), end = Offset(translate.value, translate.value))
        )
    )
}
