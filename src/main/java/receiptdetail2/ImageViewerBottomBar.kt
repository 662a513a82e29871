package receiptdetail2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.promo.PagingControls
import kotlinx.coroutines.launch

/**
 * The receipt images viewer's bottom bar: previous, "n/N" and next, centred; the arrows scroll the
 * pager one page.
 */
@Composable
fun ImageViewerBottomBar(pagerState: PagerState) {
    // Scrolling the pager is a suspend call, so the arrows launch it in a scope tied to this
    // composition.
    val scope = rememberCoroutineScope()
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // currentPage is zero-based; adding 1 shows the first page as "1/N".
        PagingControls(
            currentPage = pagerState.currentPage + 1,
            totalPages = pagerState.pageCount,
            onNextPage = { scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) } },
            onPreviousPage = { scope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) } },
        )
    }
}
