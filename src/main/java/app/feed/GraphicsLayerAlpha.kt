/*
 * Fades pager content during a swipe. The current page's alpha falls as the absolute offset
 * fraction grows, while every other page takes the fraction itself.
 */
package app.feed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.math.abs

class GraphicsLayerAlpha(
    private val pagerState: PagerState,
    private val page: Int
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        val offsetFraction = abs(pagerState.currentPageOffsetFraction)
        graphicsLayer.alpha = if (page == pagerState.currentPage) {
            // At an offset fraction of -0.3, the current page gets 0.7 and any other page gets
            // 0.3.
            1f - offsetFraction
        } else {
            offsetFraction
        }
    }
}
