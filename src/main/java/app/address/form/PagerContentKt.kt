/*
 * Two horizontal paging composables driven by a PagerState: PagerContent shows full pages in a
 * HorizontalPager, and ThumbnailPager lists one tappable thumbnail per page, where each tap
 * scrolls that pager. When the caller passes the same PagerState to both, a thumbnail tap moves
 * the main pager. The thumbnail row keeps its own LazyListState, and nothing here moves it when
 * the pager changes page.
 */
package app.address.form

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.ui.theme.rewardsTheme
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PagerContent(
    pagerState: PagerState,
    modifier: Modifier,
    // not drawn by this layout
    overlay: (@Composable BoxScope.() -> Unit)?,
    content: @Composable PagerScope.(page: Int) -> Unit
) {
    Box(modifier = modifier) {
        // The pager fills the caller's Box and top-aligns each page, calling content with the page
        // index. The number of pages comes from pagerState.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize(),
            verticalAlignment = Alignment.Top
        ) { page ->
            content(page)
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ThumbnailPager(
    pagerState:  PagerState,
    modifier:    Modifier,
    listState:   LazyListState,
    thumbnail:   @Composable (page: Int) -> Unit
) {
    // This scope is tied to the composable's place in composition, so a pending scroll animation
    // is cancelled if the row leaves composition.
    val thumbScope = rememberCoroutineScope()

    // The background is drawn before the padding, so the strip color covers the 16dp and 20dp
    // insets. spacedBy with CenterHorizontally keeps thumbnails 8dp apart and centers them when
    // they don't fill the width.
    LazyRow(
        modifier = modifier
            .background(rewardsTheme().colors.thumbnailBackground, RectangleShape)
            .padding(horizontal = 16.dp, vertical = 20.dp)
            .wrapContentHeight()
            .fillMaxWidth(),
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        items(pagerState.pageCount) { page ->
            Box(
                modifier = Modifier.clickable {
                    // The click handler can't suspend, so each tap launches a coroutine that
                    // animates the shared pager to this thumbnail's page.
                    thumbScope.launch {
                        pagerState.animateScrollToPage(page)
                    }
                }
            ) {
                thumbnail(page)
            }
        }
    }
}
