package app.offers.ui

import androidx.compose.runtime.Composable
import app.offers.model.MultiReceiptUiState
import app.core.ContextHolder

/**
 * Page content for the multi-receipt pager, wiring share and scan actions to the current pager
 * state.
 */
internal class ReceiptPagerLambda(
    private val pagerState: PagerState,
    private val onPageClick: () -> Unit,
    private val receiptRepository: ResultListener,
    private val viewModel: MultiReceiptUiState,
    private val callbacks: CoroutineScope
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // currentPage is zero-based, so it is shifted by one for display; page 0 of 3 shows as 1
        // of 3.
        PagedReceiptDetailContent(
            SnapIndicator.Visible.Multi((pagerState.currentPage) + (1), pagerState.pageCount),
            null,
            ShareReceiptAction(
                onPageClick,
                receiptRepository,
                viewModel
            ),
            ReceiptEffectRunner(0, (callbacks) as ContextHolder, (pagerState) as ReceiptItemGetterPager),
            ScanReceiptAction((callbacks) as ContextHolder, (pagerState) as ReceiptItemGetterPager)
        )
    }
}
