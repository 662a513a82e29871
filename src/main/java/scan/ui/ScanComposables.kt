/*
 * Holds shared composable lambdas as object-level values so callers reuse one instance each: a
 * full-size gradient fill meant for animated visibility content, and two lambdas that draw
 * nothing.
 */
package scan.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import theme.Palette

object ScanComposables {
    /**
     * The gradient runs top to bottom, from the opaque background color to the same color at 30%
     * alpha.
     */
    val animatedFillLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(colors = listOf(
                        Palette.backgroundColor,
                        Palette.backgroundColor.copy(alpha = 0.3f)
                    ))
                )
        )
    }

    val emptyLambda: @Composable () -> Unit = {}

    val placeholderLambda: @Composable () -> Unit = {}
}
