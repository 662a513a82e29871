/*
 * Draws a full-screen orange loading screen with a pulsing dot centred in it, and fades the dot in
 * on first composition. While it is shown, back presses are swallowed.
 */
package app.ui.loading

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.colorResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.lanlevan.lanlevan.ColorResources

val SmallSpacing = 12f
val LargeSpacing = 25f

@Composable
fun LoadingScreen() {
    // Starting at false with target true makes AnimatedVisibility run its enter animation on first
    // composition instead of appearing at once; remember keeps this state across recompositions.
    val isVisible = remember { MutableTransitionState(false).apply { targetState = true } }
    // The empty handler consumes back presses, so the user cannot leave while loading.
    BackHandler(onBack = {})

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(id = ColorResources.lib_fetch_orange))
    ) {
        ConstraintLayout(modifier = Modifier.align(alignment = Alignment.Center)) {
            AnimatedVisibility(visibleState = isVisible) {
                PulsingDot(modifier = Modifier) {}
            }
        }
    }
}

@Composable
fun PulsingDot(
    modifier: Modifier,
    startPadding: Float = 1f,
    endPadding: Float = 1.2f,
    delayMillis: Int = 0,
    content: @Composable () -> Unit
) {
    // Scales between 1f and 1.2f, reversing each cycle, starting after delayMillis
    val scale by rememberInfiniteTransition().animateFloat(
        initialValue = 1f,
        targetValue = 1.2f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 500, delayMillis = delayMillis),
            repeatMode = RepeatMode.Reverse
        )
    )
    // Scale comes before the caller's modifier, so it also scales what the caller adds: at 1.2f, a
    // 10dp size draws as 12dp. Each half cycle lasts 500 ms, and because delayMillis sits inside
    // tween, the delay repeats before every half cycle.
    Box(modifier = Modifier.scale(scale = scale).then(modifier)) {
        content()
    }
}
