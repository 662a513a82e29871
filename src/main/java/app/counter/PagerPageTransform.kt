/*
 * Computes scale and horizontal shift for one page from the pager's current page and the absolute
 * offset fraction f.
 */
package app.counter

import androidx.compose.ui.unit.Dp
import app.ui.vector.VectorTextViewBinder
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.math.abs

/**
 * Graphics layer transform for a pager page: scales by distance from center,
 * translates off-screen pages, and sets the transform origin.
 */
class PagerPageTransform(
    val pagerState: PagerState,
    val index: Int,
    val offsetDp: Dp,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        val offsetFraction = abs(pagerState.currentPageOffsetFraction)
        val isCurrentPage = index == pagerState.currentPage

        // At f 0 the current page is 1.0 and the others 0.9; at f 0.5 both are 0.95, so the two
        // pages meet halfway.
        val scale = if (isCurrentPage) {
            1.0f - 0.1f * offsetFraction
        } else {
            0.9f + 0.1f * offsetFraction
        }

        val translationX = if (isCurrentPage) {
            0.0f
        } else {
            // Other pages shift by offsetDp in pixels times (1 - 2f): the full offset at f 0, none
            // at 0.5 and minus the offset at 1, with the same sign on either side.
            with(graphicsLayer) { offsetDp.toPx() } * (1 - offsetFraction * 2)
        }

        graphicsLayer.apply {
            this.scaleX = scale
            this.scaleY = scale
            this.translationX = translationX
            // Origin fractions 0.5 and 0.0 put it at the horizontal centre of the top edge.
            this.transformOrigin = VectorTextViewBinder.packFloats(0.5f, 0.0f)
        }
    }
}
