/*
 * Fades one piece of content in and out as a shared transition moves between states. The content
 * is shown for a single target value. The alpha animation uses one fixed spec for every segment,
 * and the layer reads the animated value each time it runs.
 */
package app.animation3

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

@Composable
fun AnimatedVisibilityContent(
    state: Transition<Any?>,
    alpha: FiniteAnimationSpec<Float>,
    target: Any?,
    content: @Composable (Any?) -> Unit,
) {
    // Returns the same alpha spec for every segment, whichever states that segment connects.
    val spec = FloatStateProvider(alpha)
    // Fully opaque while the transition's state equals this content's target, transparent otherwise
    val animatedAlpha = state.animateFloat(transitionSpec = { spec(this) }) {
        // For example, with target "A" and the state moving from "A" to "B", alpha animates from 1
        // to 0.
        if (it == target) 1f else 0f
    }
    // The state is read inside the layer block, and ValueLambda kind 0 passes its value to the
    // layer scope's z.
    Box(Modifier.graphicsLayer { ValueLambda(animatedAlpha, 0).invoke(this) }) {
        content(target)
    }
}
