package corrections.routes

import app.corrections3.ProductCatalogViewModel
import app.corrections3.JalteRoNavViewModel
import app.melrelin.ui.ProductSelectionScreen
import jaltero.CorrectionUiState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Product selection route of the receipt correction: the product search over the receipt's
 * catalog. (The tabbed host with the barcode scanner, CatalogScreen, stays out with the scanner:
 * its scanner view model and camera types are not in the tree; see the README's corrections line.)
 */
@Composable
fun ProductSelectionRoute(
    receiptId: String,
    correctionViewModel: JalteRoNavViewModel,
    productCatalogViewModel: ProductCatalogViewModel =
        hiltViewModel<ProductCatalogViewModel, ProductCatalogViewModel.ProductCatalogViewModelFactory> { factory ->
            factory.create(
                receiptId,
                correctionViewModel.correctionSessionId,
                correctionViewModel.getReceiptItem().id
            )
        },
    onBackPressed: () -> Unit,
    onError: () -> Unit,
    onViewReceiptImage: () -> Unit,
    onProductSelected: () -> Unit,
) {
    // The initial value keeps the first composition idle until the view model emits, so no submit
    // outcome is acted on before a real state arrives.
    val correctionState by correctionViewModel.uiState.collectAsStateWithLifecycle(initialValue = CorrectionUiState.IdleState)
    // The effect below outlives recompositions, so it reads the latest callbacks through these
    // holders instead of the ones captured at launch.
    val currentOnProductSelected by rememberUpdatedState(onProductSelected)
    val currentOnError by rememberUpdatedState(onError)
    // Keyed on the state, so the effect runs again on each distinct emission and not on every
    // recomposition.
    LaunchedEffect(correctionState) {
        if (correctionState == CorrectionUiState.SubmitSuccessState) {
            // Only the two submit outcomes navigate; any other state falls through to the reset.
            currentOnProductSelected()
        } else if (correctionState == CorrectionUiState.SubmitFailureState) {
            currentOnError()
        }
        // Resetting to idle after every emission consumes the event, so the same outcome is not
        // handled twice when the route comes back.
        correctionViewModel.navState.value = CorrectionUiState.IdleState
    }

    val searchUiState by productCatalogViewModel.uiState.collectAsStateWithLifecycle()

    // Confirming a product passes the correction view model so the catalog can report the choice
    // back to the shared correction session. (Dropped with the scanner: the scan tab's callbacks,
    // the torch and the camera permission; the receipt image link, which CatalogScreen's top bar
    // held, has no counterpart on the search page: onViewReceiptImage and onBackPressed are unused,
    // system back pops the page.)
    ProductSelectionScreen(
        uiState = searchUiState,
        onRetry = productCatalogViewModel::onRetry,
        // Dropped: the view model's search-bar focus handler, no counterpart in the tree (its
        // analytics event is not known).
        onSearchBarFocusChanged = {},
        onSearchTermUpdate = productCatalogViewModel::onSearchTermUpdate,
        onSelectItem = productCatalogViewModel::onCatalogItemSelected,
        onProductSelectionConfirmed = { _, _, _ -> productCatalogViewModel.confirmSelection(correctionViewModel) },
    )
}
