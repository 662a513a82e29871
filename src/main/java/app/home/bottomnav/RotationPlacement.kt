/*
 * Maps a progress of 0 to 1 onto a Y-axis rotation of 0 to 180 degrees, so 0.5 gives 90.
 */
package app.home.bottomnav

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp

class RotationPlacement(private val rotation: Float) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layerScope: GraphicsLayerScope) {
        layerScope.rotationY = lerp(0f, 180f, rotation)
    }
}
