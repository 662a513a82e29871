/*
 * Graphics-layer block that sets alpha and horizontal scale from two Compose states and clips the
 * content to the layer's shape.
 */
package app.addtohome

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerFadeBlock(
    private val alphaState: State<Float>,
    private val scaleState: State<Float>
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = alphaState.value
        graphicsLayer.scaleX = scaleState.value
        // Setting clip after alpha and scale has no visible effect on order, since all three
        // properties are applied together when the layer draws.
        graphicsLayer.clip = true
    }
}
