package corrections.routes

import app.corrections3.ProductCatalogViewModel
import app.corrections3.ProductSelectionViewModel
import app.corrections3.JalteRoNavViewModel
import app.discover.tabs.DiscoverTab
import app.melrelin.ui.CatalogScreen
import corrections.barcode.ScannerConfig.ScannerArgs
import corrections.barcode.capture.BarcodeCaptureViewModel
import permissions.PermissionRequestEffect
import jaltero.CorrectionUiState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Product selection route that hosts barcode scanning, product search,
 * product catalog, and product selection screens.
 */
@Composable
fun ProductSelectionRoute(
    receiptId: String,
    tab: DiscoverTab = DiscoverTab.ScanBarcodeTab,
    correctionViewModel: JalteRoNavViewModel,
    productSelectionViewModel: ProductSelectionViewModel =
        hiltViewModel<ProductSelectionViewModel, ProductSelectionViewModel.Factory> { factory ->
            factory.create(tab, correctionViewModel)
        },
    barcodeCaptureViewModel: BarcodeCaptureViewModel =
        hiltViewModel<BarcodeCaptureViewModel, BarcodeCaptureViewModel.Factory> { factory ->
            factory.create(
                ScannerArgs(
                    receiptId,
                    correctionViewModel.correctionSessionId,
                    correctionViewModel.getReceiptItem().id
                )
            )
        },
    productCatalogViewModel: ProductCatalogViewModel =
        hiltViewModel<ProductCatalogViewModel, ProductCatalogViewModel.Factory> { factory ->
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

    // The camera permission result goes to the scanner view model, which owns the scanner state
    // the screen renders.
    PermissionRequestEffect(
        onPermissionResult = { granted -> barcodeCaptureViewModel.onCameraPermissionResult(granted) }
    )
    // Each view model exposes its own state; all four are collected with the lifecycle so
    // collection pauses while the route is not at least started.
    val productSelectionUiState by productSelectionViewModel.uiState.collectAsStateWithLifecycle()
    val scannerUiState by barcodeCaptureViewModel.uiState.collectAsStateWithLifecycle()
    val isTorchOn by barcodeCaptureViewModel.isTorchOn.collectAsStateWithLifecycle()
    val searchUiState by productCatalogViewModel.uiState.collectAsStateWithLifecycle()

    // Scanner, search and selection share one screen. Confirming a product passes the correction
    // view model so the catalog can report the choice back to the shared correction session.
    CatalogScreen(
        productSelectionUiState = productSelectionUiState,
        scannerUiState = scannerUiState,
        isTorchOn = isTorchOn,
        onTorchClicked = barcodeCaptureViewModel::toggleTorch,
        onRequestPermission = { barcodeCaptureViewModel.onManualRequestPermissionClick() },
        onManuallyEnterBarcode = { barcodeInput ->
            barcodeCaptureViewModel.onManualBarcodeEntered(barcodeInput)
        },
        onScannerError = {},

        onBarcodeEntered = barcodeCaptureViewModel::processBarcodes,
        onTabSelected = { newTab -> correctionViewModel.onTabSelected(newTab) },

        productSearchState = searchUiState,
        onRetryProductSearch = productCatalogViewModel::onRetry,
        onSearchBarFocusChange = productCatalogViewModel::onSearchBarFocusChanged,
        onProductSearchTermUpdate = productCatalogViewModel::onSearchTermUpdate,
        onCatalogItemSelected = productCatalogViewModel::onCatalogItemSelected,
        onProductConfirmed = { productCatalogViewModel.confirmSelection(correctionViewModel) },

        onBackPressed = onBackPressed,
        // The receipt image is only offered when the receipt can be edited
        onViewReceiptImage = if (correctionViewModel.isReceiptEditable()) onViewReceiptImage else null
    )
}
