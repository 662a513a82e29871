package receiptui

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import clubs.router.ClubsRouter
import com.eldatra.receiptdetail.data.api.models.Source
import offers.ui.ReceiptDetailContext
import receiptdetail.ReceiptDetailViewModel
import receiptdetail.ReceiptItemsViewModel
import receiptdetail2.ReceiptScreen

/**
 * The receipt detail sheet's start route: one page per receipt id (a pager when a scan gave
 * several receipts), each page showing its [ReceiptDetailViewModel]'s state in [ReceiptScreen].
 */
@Composable
fun ReceiptRoute(
    source: Source,
    fragmentNavController: NavController,
    navController: NavHostController,
    eventIds: List<String>,
    clubsRouter: ClubsRouter?,
) {
    val inMultiPager = eventIds.size > 1
    val context = remember(source, inMultiPager) { ReceiptDetailContext(source, inMultiPager) }
    val itemsViewModel = hiltViewModel<ReceiptItemsViewModel, ReceiptItemsViewModel.ReceiptItemsViewModelFactory>(
        creationCallback = { factory -> factory.create(eventIds, context) },
    )
    val multiReceiptState by itemsViewModel.uiState.collectAsStateWithLifecycle()
    val pagerState = rememberPagerState(multiReceiptState.initialPage) { multiReceiptState.pageCount }

    HorizontalPager(pagerState, key = { page -> eventIds[page] }, userScrollEnabled = inMultiPager) { page ->
        ReceiptPage(eventIds[page], context, fragmentNavController)
    }
}

/** One receipt: its view model (keyed by the receipt id, so each page keeps its own) and its screen. */
@Composable
private fun ReceiptPage(
    receiptId: String,
    context: ReceiptDetailContext,
    fragmentNavController: NavController,
) {
    val viewModel = hiltViewModel<ReceiptDetailViewModel, ReceiptDetailViewModel.Factory>(
        key = receiptId,
        creationCallback = { factory -> factory.create(receiptId, context) },
    )
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    ReceiptScreen(
        state = state,
        onBack = { fragmentNavController.navigateUp() },
        onRefresh = { viewModel.loadDetail() },
        onEndCelebration = { viewModel.hideCelebration() },
        onCancelCelebration = { viewModel.hideCelebration() },
    )
}
