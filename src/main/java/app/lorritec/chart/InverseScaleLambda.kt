/*
 * Sets a graphics layer's alpha to one minus the held value, so 0.25 gives 0.75.
 */
package app.lorritec.chart

import androidx.compose.ui.graphics.GraphicsLayerScope

class InverseScaleLambda(
    private val scale: Float
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = 1f - scale
    }
}
