/*
 * Builds the product selection screen. It creates the pager state and coroutine scope, derives
 * whether an item-picking tab is showing, and hands everything to CatalogScaffoldContent inside a
 * Scaffold whose top bar carries the dismiss and back actions. State flows down from uiState and
 * catalogState, and user actions flow back up through the callbacks, none of which are handled
 * here.
 */
package app.melrelin.ui

import androidx.camera.view.PreviewView
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import barcode.BarcodeState
import camera.CameraHandle
import app.shopping.CatalogDisplayItem
import app.shopping.ProductDisplayItem
import jaltero.ProductSearchState
import jaltero.ProductSelectionUiState
import scanning.ScannedBarcode
import selectiontabs.ProductSelectionTab

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CatalogScreen(uiState: ProductSelectionUiState, barcodeState: BarcodeState, isTorchOn: Boolean, onToggleTorch: () -> Unit, onBind: (CameraHandle) -> Unit, onBindFail: (Exception) -> Unit, onBarcodeException: (Exception) -> Unit, onBarcodeDetected: (List<ScannedBarcode>, androidx.camera.core.d_2, PreviewView) -> Unit, onBarcodeProductMatch: (ProductDisplayItem) -> Unit, catalogState: ProductSearchState, onCatalogRetry: () -> Unit, onCatalogSearchBarFocusChanged: (Boolean) -> Unit, onCatalogSearchTermUpdate: (String) -> Unit, onClickCatalogItem: (CatalogDisplayItem) -> Unit, onCatalogItemSelected: (String, String, String) -> Unit, onBackPressed: () -> Unit, onDismiss: (() -> Unit)?) {
    // The scope is tied to this composition, so scroll jobs launched by tab clicks are cancelled
    // when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // initialPage is read only when the pager state is first remembered, so later changes to
    // uiState.initialTabIndex do not move the pager. The page count lambda reads the tab list
    // size, so three tabs give pages 0 to 2.
    val pagerState = rememberPagerState(initialPage = uiState.initialTabIndex) { uiState.tabDataList.size }
    // False while the barcode scanner tab is showing
    val isItemSelected = remember(pagerState, uiState) {
        mutableStateOf(uiState.tabDataList[pagerState.currentPage] != ProductSelectionTab.ScanBarcode)
    }

    // ProductSelectionTopBar receives onDismiss, which may be null. The body gets scaffoldPadding
    // so its content stays clear of the top bar.
    Scaffold(topBar = { ProductSelectionTopBar(onDismiss, onBackPressed) }) { scaffoldPadding ->
        CatalogScaffoldContent(scaffoldPadding = scaffoldPadding, uiState = uiState, pagerState = pagerState, scope = scope, catalogState = catalogState, onCatalogRetry = onCatalogRetry, onCatalogSearchBarFocusChanged = onCatalogSearchBarFocusChanged, onCatalogSearchTermUpdate = onCatalogSearchTermUpdate, onClickCatalogItem = onClickCatalogItem, onCatalogItemSelected = onCatalogItemSelected, barcodeState = barcodeState, isTorchOn = isTorchOn, onToggleTorch = onToggleTorch, onBind = onBind, onBindFail = onBindFail, onBarcodeException = onBarcodeException, onBarcodeDetected = onBarcodeDetected, onBarcodeProductMatch = onBarcodeProductMatch, isItemSelected = isItemSelected)
    }
}
