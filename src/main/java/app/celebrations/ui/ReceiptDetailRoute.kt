/*
 * Hosts the receipt detail screen. It builds a receipt items view model from ids and context,
 * collects its state with lifecycle awareness, and passes that state to a full-size header screen
 * that renders pages through pageContent.
 */
package app.celebrations.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.offers.ui.HeaderScreen
import offers.ui.ReceiptDetailContext
import receiptdetail.ReceiptItemsViewModel

@Composable
fun ReceiptDetailRoute(
    ids: List<String>,
    context: ReceiptDetailContext,
    onBack: () -> Unit,
    pageContent: @Composable (Int) -> Unit,
) {
    
    // The factory runs only when the view model is first created, so later ids or context values
    // are not applied to it.
    val viewModel = hiltViewModel<ReceiptItemsViewModel, ReceiptItemsViewModel.ReceiptItemsViewModelFactory> { factory ->
        factory.create(ids, context)
    }
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    HeaderScreen(uiState = uiState, modifier = Modifier.fillMaxSize(), onBack = onBack, pageContent = pageContent)
}
