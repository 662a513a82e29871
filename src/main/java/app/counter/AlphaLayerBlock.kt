/*
 * Sets a pager page's layer alpha from the absolute scroll offset fraction, so the current page
 * fades out while any other page fades in.
 */
package app.counter

import app.graphics.LayerScope
import app.pager.CarouselPagerState
import kotlin.math.abs

private class AlphaLayerBlock(
    private val pagerState: CarouselPagerState,
    private val page: Int,
) : (LayerScope) -> Unit {
    override fun invoke(graphicsLayer: LayerScope) {
        val factor = abs(pagerState.currentPageOffsetFraction())
        graphicsLayer.alpha =
            when (page) {
                // With an offset of -0.3 the factor is 0.3, so the current page gets alpha 0.7 and
                // any other page gets 0.3.
                pagerState.currentPage() -> 1f - factor
                else -> factor
            }
    }
}
