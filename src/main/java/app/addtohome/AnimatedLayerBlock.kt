/*
 * Graphics-layer block that clips the layer and sets its alpha and horizontal scale from two
 * Compose states each time it runs.
 */
package app.addtohome

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class AnimatedLayerBlock(
    private val alphaState: State<Float>,
    private val scaleState: State<Float>
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.clip = true
        graphicsLayer.alpha = alphaState.value
        // Only scaleX is set, so the vertical scale stays at its default of 1.
        graphicsLayer.scaleX = scaleState.value
    }
}
