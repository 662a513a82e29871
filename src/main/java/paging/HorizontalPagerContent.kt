/*
 * Shows one page per list element in a horizontal pager and looks each element up by page index.
 * The caller's PagerState is passed straight through, so the caller controls scrolling and the
 * page count.
 */
package paging

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <T> HorizontalPagerContent(
    data: List<T>,
    modifier: Modifier = Modifier,
    state: PagerState,
    pageSpacing: Dp = 0.dp,
    content: @Composable (item: T) -> Unit,
) {

    HorizontalPager(
        modifier = modifier,
        state = state,
        pageSpacing = pageSpacing,
    ) { page ->
        content(data[page])
    }
}
