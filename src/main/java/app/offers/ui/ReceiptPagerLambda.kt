package app.offers.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import app.listeners.ResultListener
import app.offers.model.MultiReceiptUiState
import app.promo.PagedReceiptDetailContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import receiptdetail.animation.SnapIndicator

/**
 * The multi-receipt bar of [HeaderScreen], wiring done and paging to the current pager state: done
 * dismisses and reports the continue event, next / previous scroll the pager one page.
 */
@Composable
internal fun ReceiptPagerLambda(
    pagerState: PagerState,
    onPageClick: () -> Unit,
    receiptRepository: ResultListener,
    viewModel: MultiReceiptUiState,
    callbacks: CoroutineScope,
) {
    // currentPage is zero-based, so it is shifted by one for display; page 0 of 3 shows as 1
    // of 3.
    PagedReceiptDetailContent(
        SnapIndicator.Visible.Multi((pagerState.currentPage) + (1), pagerState.pageCount),
        onDone = ShareReceiptAction(
            onPageClick,
            receiptRepository,
            viewModel
        ),
        onNextPage = { callbacks.launch { MultiReceiptPageEffect(pagerState) } },
        onPreviousPage = { callbacks.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) } },
    )
}
