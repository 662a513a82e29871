/*
 * Wraps an AnimatedVisibility around the style's isVisible(), fading in and out with default tween
 * timing whenever that value changes.
 */
package scan.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable

@Composable
internal fun ScanAnimatedContent(
    state: IndicatorStyle,
) {
    AnimatedVisibility(
        visible = state.isVisible(),
        enter = fadeIn(animationSpec = tween()),
        exit = fadeOut(animationSpec = tween()),
    ) {
    }
}
