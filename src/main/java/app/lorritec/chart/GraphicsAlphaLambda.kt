/*
 * Graphics-layer block that keeps the layer fully opaque while expanded and otherwise copies the
 * current value of the animated alpha state onto it.
 */
package app.lorritec.chart

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsAlphaLambda(
    val expanded: Boolean,
    alphaAnimation: Transition<*>.TransitionAnimationState<Float, *>
) : (GraphicsLayerScope) -> Unit {
    val alphaState: State<Float> = alphaAnimation

    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = if (expanded) 1.0f else alphaState.value
    }
}
