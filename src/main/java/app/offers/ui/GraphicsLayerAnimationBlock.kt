/*
 * Copies the current values of four Animatables onto a graphics layer each time the layer block
 * runs. The values are read inside the block, so animation frames update the layer, and one scale
 * value drives both axes so the icon keeps its proportions.
 */
package app.offers.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.GraphicsLayerScope

/** Graphics layer block applying a point icon's animated offset, scale and alpha. */
internal class GraphicsLayerAnimationBlock(
  private val translationY: Animatable<Float, *>,
  private val translationX: Animatable<Float, *>,
  private val scale: Animatable<Float, *>,
  private val alpha: Animatable<Float, *>,
) : (GraphicsLayerScope) -> Unit {
  override fun invoke(graphicsLayer: GraphicsLayerScope) {
    graphicsLayer.translationY = translationY.value
    graphicsLayer.translationX = translationX.value
    graphicsLayer.scaleX = scale.value
    graphicsLayer.scaleY = scale.value
    graphicsLayer.alpha = alpha.value
  }
}
