/*
 * Shows a horizontal pager that wraps each page of the supplied composable lambda in horizontal
 * padding, with a springy snap when a fling settles.
 */
package app.counter

import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PagerLayout(
    pagerState: PagerState,
    spacing: Dp,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    itemSpacing: Dp = 8.dp,
    content: ComposableLambda
){
    // Each page's content sits inside itemSpacing padding on both sides, on top of pageSpacing:
    // spacing 4dp with itemSpacing 8dp leaves 20dp between neighbouring contents. The 0.2 damping
    // ratio is well under 1, so the snap overshoots and oscillates before it settles.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        contentPadding = contentPadding,
        // every page stays composed
        beyondViewportPageCount = pagerState.pageCount,
        pageSpacing = spacing,
        verticalAlignment = Alignment.Top,
        flingBehavior = PagerDefaults.flingBehavior(
            state = pagerState,
            snapAnimationSpec = spring(dampingRatio = 0.2f, stiffness = 1500f)
        ),
        pageContent = { page: Int ->
            Box(
                Modifier.padding(horizontal = itemSpacing)
            ) {
                // The lambda receives the page index and a changed mask of 0.
                content.invoke(page, currentComposer, 0)
            }
        }
    )
}
