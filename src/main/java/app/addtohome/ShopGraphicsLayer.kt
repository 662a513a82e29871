/*
 * Layer block fed by two transition animations kept as State<Float>; both values are read inside
 * invoke, not at construction, so each run uses the animations' current values.
 */
package app.addtohome

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class ShopGraphicsLayer(
    alpha: Transition<*>.TransitionAnimationState<Float, AnimationVector1D>,
    scale: Transition<*>.TransitionAnimationState<Float, AnimationVector1D>
) : Function1<GraphicsLayerScope, Unit> {

    @JvmField
    val alpha: State<Float> = alpha

    @JvmField
    val scale: State<Float> = scale

    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.z(alpha.value)
        graphicsLayer.h(scale.value)
    }
}
