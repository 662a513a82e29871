/*
 * Applies the zoom state's scale to both axes of a graphics layer and its x and y offset values as
 * the layer's translation.
 */
package app.ui.modifiers

import androidx.compose.ui.graphics.GraphicsLayerScope
import app.ui.zoom.ImageModel
import kotlin.Unit

class GraphicsLayerZoom(private val zoomState: ImageModel) : Function1<GraphicsLayerScope, Unit> {
  override fun invoke(graphicsLayer: GraphicsLayerScope) {
    graphicsLayer.scaleX = zoomState.scale()
    graphicsLayer.scaleY = zoomState.scale()
    graphicsLayer.translationX = zoomState.offsetX.value
    graphicsLayer.translationY = zoomState.offsetY.value
  }
}
