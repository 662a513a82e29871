package receiptui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.celebrations.ui.ReceiptDetailRoute
import clubs.router.ClubsRouter
import com.eldatra.receiptdetail.data.api.models.Source
import com.lanlevan.lanlevan.R
import offers.ui.ReceiptDetailContext
import receiptdetail.ReceiptDetailViewModel
import receiptdetail2.ReceiptScreen

/**
 * The receipt detail sheet's start route: the receipts' pager (ReceiptDetailRoute, one page per
 * receipt id), each page showing its [ReceiptDetailViewModel]'s state in [ReceiptScreen].
 */
@Composable
fun ReceiptRoute(
    source: Source,
    fragmentNavController: NavController,
    navController: NavHostController,
    eventIds: List<String>,
    clubsRouter: ClubsRouter?,
) {
    val context = remember(source, eventIds) { ReceiptDetailContext(source, eventIds.size > 1) }

    ReceiptDetailRoute(
        ids = eventIds,
        context = context,
        onBack = { popToScreenBeforeReceiptDetail(fragmentNavController) },
    ) { page ->
        ReceiptPage(eventIds[page], context, fragmentNavController)
    }
}

/**
 * Leaving the receipt flow pops the fragment stack to the nearest screen that is not receipt
 * detail (kept on the stack), or to discover when there is none.
 */
private fun popToScreenBeforeReceiptDetail(fragmentNavController: NavController) {
    val target = fragmentNavController.currentBackStack.value
        .lastOrNull { it.destination.id != R.id.receiptDetailFragment }
        ?.destination?.id ?: R.id.discover_fragment
    fragmentNavController.popBackStack(target, false)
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
        onBack = { popToScreenBeforeReceiptDetail(fragmentNavController) },
        onViewed = { images -> viewModel.onViewed(images) },
        onSnapAnother = { viewModel.snapAnother(fragmentNavController) },
        onRefresh = { viewModel.loadDetail() },
        onContinue = {
            viewModel.onContinue()
            popToScreenBeforeReceiptDetail(fragmentNavController)
        },
    )
}
