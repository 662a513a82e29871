/*
 * Shows one support category, driven by a view model built for the given category id: a centered
 * spinner while loading, a receipt selection when points are missing, a web page for web content,
 * and nothing for any other state. Navigation requests arrive as a nullable event flow, and a
 * LaunchedEffect keyed on the event passes each one to handleCategoryEvent, which calls the
 * matching callback and resets the flow to null. System back and the child screens' back both go
 * to onBackPressed. A web page failure reports its state to viewModel.onError.
 */
package faq.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.helpcenter2.SupportCategorySelectedViewModel
import app.helpcenter2.SupportCategorySelectedViewModel.SupportCategorySelectedViewModelFactory
import rewards.receipts.ui.RewardReceiptsState
import rewards.receipts.ui.TicketNavAction
import support2.SupportTicketNavigationEvent

@Composable
internal fun CategoryScreen(
    categoryId: String,
    onNavigateToReceiptDetails: (String) -> Unit,
    onNavigateToReceiptEdit: (String) -> Unit,
    onNavigateToTicketLogging: (SupportTicketNavigationEvent) -> Unit,
    onBackPressed: () -> Unit,
    // The view model is created with the category id passed to its assisted factory
    viewModel: SupportCategorySelectedViewModel =
        hiltViewModel<SupportCategorySelectedViewModel, SupportCategorySelectedViewModelFactory> { factory ->
            factory.create(categoryId)
        }
) {
    // Collection is lifecycle-aware, so the state stops updating while the screen is below the
    // started state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val event by viewModel.event.collectAsStateWithLifecycle()

    // Keyed on the event, the effect restarts on every change, including the reset to null, which
    // then finds nothing to do.
    LaunchedEffect(event) {
        handleCategoryEvent(
            event = event,
            onNavigateToReceiptDetails = onNavigateToReceiptDetails,
            onNavigateToReceiptEdit = onNavigateToReceiptEdit,
            onNavigateToTicketLogging = onNavigateToTicketLogging,
            viewModel = viewModel
        )

    }

    BackHandler(onBack = onBackPressed)

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // uiState is a delegated property, which Kotlin can't smart-cast, so each branch casts it
        // explicitly.
        when (uiState) {
            is RewardReceiptsState.Loading -> {
                CircularProgressIndicator(modifier = Modifier.size(48.dp))
            }

            is RewardReceiptsState.MissingPoints -> {
                // The receipts list is copied into an array for the route; the receipt selection
                // opens the receipt's details or its correction itself.
                MissingCalsaVikSelectionRoute(
                    (uiState as RewardReceiptsState.MissingPoints).receipts.toTypedArray(),
                    null,
                    onNavigateToReceiptDetails = onNavigateToReceiptDetails,
                    onNavigateToReceiptEdit = onNavigateToReceiptEdit,
                    onBackPressed = onBackPressed
                )
            }

            is RewardReceiptsState.WebView -> {
                // A single cast means the URL, the name and the error report all use the same
                // state object.
                val webView = (uiState as RewardReceiptsState.WebView)
                WebViewScreen(
                    url = webView.url,
                    categoryId = categoryId,
                    categoryName = webView.displayName,
                    onBackPressed = onBackPressed,
                    onError = {
                        viewModel.onError(webView)
                    }
                )
            }
            else -> {
                // No-op
            }
        }
    }
}

/**
 * Runs the view model's navigation event once: the receipt's details, its correction, or the ticket for the category;
 * the event is then consumed, so coming back to this screen doesn't navigate again.
 */
private fun handleCategoryEvent(
    event: TicketNavAction?,
    onNavigateToReceiptDetails: (String) -> Unit,
    onNavigateToReceiptEdit: (String) -> Unit,
    onNavigateToTicketLogging: (SupportTicketNavigationEvent) -> Unit,
    viewModel: SupportCategorySelectedViewModel,
) {
    when (event) {
        is TicketNavAction.ReceiptDetailsNav -> onNavigateToReceiptDetails(event.receiptId)
        is TicketNavAction.ReceiptEditNav -> onNavigateToReceiptEdit(event.receiptId)
        is TicketNavAction.LogTicket -> onNavigateToTicketLogging(event.ticketNavEvent)
        // Returning here skips the reset below, so nothing is written when there is no event.
        null -> return
    }
    // This write goes straight to the view model's flow, which the collected event above then sees
    // as null.
    viewModel.event.value = null
}
