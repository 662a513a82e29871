/*
 * Sets a graphics layer's alpha directly to the held value. InverseScaleLambda uses its
 * complement.
 */
package app.lorritec.chart

import androidx.compose.ui.graphics.GraphicsLayerScope

class ScaleLambda(
    private val scale: Float
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = scale
    }
}
