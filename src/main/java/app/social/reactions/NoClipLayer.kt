/*
 * A shared graphics-layer block that turns off clipping, so content can draw past its bounds.
 */
package app.social.reactions

import androidx.compose.ui.graphics.GraphicsLayerScope

class NoClipLayer : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(
        scope: GraphicsLayerScope
    ) {
        scope.clip = false
    }

    companion object {
        val instance = NoClipLayer()
    }
}
