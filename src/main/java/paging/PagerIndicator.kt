/*
 * Draws a row of dots, one per pager page, inside a full-width elevated surface 56dp tall. Each
 * dot's colour is blended from inactive to active by how far the scroll has moved onto its page.
 * The highlight therefore slides between neighbouring dots during a swipe instead of jumping.
 */
package paging

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import modifiers.testId
import kotlin.math.sign

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DrawPagerIndicator(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    activeColor: Color = Color.Black,
    inactiveColor: Color = activeColor.copy(alpha = ContentAlpha.disabled),
    dotWidth: Dp = 8.dp,
    dotHeight: Dp = dotWidth,
    spacing: Dp = dotHeight,
    shape: Shape = CircleShape,
) {
    // The caller's modifier is chained after the fixed height, full width and test tag.
    Surface(
        modifier = Modifier
            .height(56.dp)
            .fillMaxWidth()
            .testId("pager_indicator_id", false)
            .then(modifier),
        elevation = 8.dp,
    ) {
        val pageCount = pagerState.pageCount

        val currentPage = pagerState.currentPage

        // The sign of the offset picks the neighbour being scrolled towards. For page 2, an offset
        // of -0.3 gives 1, an offset of 0.4 gives 3, and an offset of 0 gives 2 itself.
        val indicatorSelected = (currentPage + pagerState.currentPageOffsetFraction.sign.toInt())

        // Puts the current page and that neighbour in order, lower first, so first and last are
        // the two dots that share the blend.
        val range = if (currentPage < indicatorSelected) currentPage..indicatorSelected else indicatorSelected..currentPage

        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            for (index in 0 until pageCount) {
                // Share of the active colour, following the scroll position between the two neighbouring pages
                val colourFraction = when {
                    // This branch is checked first, so the current page's dot stays fully active
                    // while its neighbour fills in.
                    index == pagerState.currentPage -> {
                        1f
                    }

                    // For a neighbour on the right, page 2 with offset 0.4 yields 2.4 - 2 = 0.4.
                    // The position is clamped to the valid page range first.
                    index == range.last -> {
                        (pagerState.currentPageOffsetFraction + pagerState.currentPage)
                            .coerceIn(0f, (pagerState.pageCount - 1).coerceAtLeast(0).toFloat()) - range.first
                    }

                    // For a neighbour on the left, page 2 with offset -0.3 yields 2 - 1.7 = 0.3.
                    index == range.first -> {
                        range.last - (pagerState.currentPageOffsetFraction + pagerState.currentPage)
                            .coerceIn(0f, (pagerState.pageCount - 1).coerceAtLeast(0).toFloat())
                    }

                    else -> {
                        0f
                    }
                }.coerceIn(0f, 1f)

                val color = lerp(inactiveColor, activeColor, colourFraction)

                Box(
                    modifier = Modifier
                        .size(width = dotWidth, height = dotHeight)
                        .background(color, shape),
                )
            }
        }
    }
}
