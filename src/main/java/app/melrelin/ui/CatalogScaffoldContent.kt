/*
 * Lays out the catalog screen body below the top bar as a tab row stacked over a horizontal pager.
 * Both share one PagerState, so tapping a tab and swiping a page keep each other in step. Each
 * page is drawn by CatalogScreenPage, which gets the page index plus every catalog search, barcode
 * and camera callback unchanged. The caller owns the pager state, the coroutine scope and the
 * isItemSelected flag, and this composable only forwards them.
 */
package app.melrelin.ui

import androidx.camera.view.PreviewView
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import barcode.BarcodeState
import camera.CameraHandle
import app.shopping.CatalogDisplayItem
import app.shopping.ProductDisplayItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import jaltero.ProductSearchState
import jaltero.ProductSelectionUiState
import scanning.ScannedBarcode
import tabbar.DiscoverTabs

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CatalogScaffoldContent(scaffoldPadding: PaddingValues, uiState: ProductSelectionUiState, pagerState: PagerState, scope: CoroutineScope, catalogState: ProductSearchState, onCatalogRetry: () -> Unit, onCatalogSearchBarFocusChanged: (Boolean) -> Unit, onCatalogSearchTermUpdate: (String) -> Unit, onClickCatalogItem: (CatalogDisplayItem) -> Unit, onCatalogItemSelected: (String, String, String) -> Unit, barcodeState: BarcodeState, isTorchOn: Boolean, onToggleTorch: () -> Unit, onBind: (CameraHandle) -> Unit, onBindFail: (Exception) -> Unit, onBarcodeException: (Exception) -> Unit, onBarcodeDetected: (List<ScannedBarcode>, androidx.camera.core.d_2, PreviewView) -> Unit, onBarcodeProductMatch: (ProductDisplayItem) -> Unit, isItemSelected: MutableState<Boolean>) {
    // The scaffold padding is applied before fillMaxSize so the column starts below the top bar
    // and fills only the space that remains.
    Column(modifier = Modifier.padding(scaffoldPadding).fillMaxSize()) {
        // Tab clicks scroll the pager inside the caller's scope because scrollToPage is a suspend
        // function, and it jumps straight to the page without animating. The tabs come from
        // uiState.tabDataList, which is also what sets the pager's page count.
        DiscoverTabs(tabs = uiState.tabDataList, pagerState = pagerState, onTabSelected = { scope.launch { pagerState.scrollToPage(it) } })
        // Pages are composed lazily as they come into view, and page is the zero-based index into
        // the tab list.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            CatalogScreenPage(page = page, uiState = uiState, catalogState = catalogState, onCatalogRetry = onCatalogRetry, onCatalogSearchBarFocusChanged = onCatalogSearchBarFocusChanged, onCatalogSearchTermUpdate = onCatalogSearchTermUpdate, onClickCatalogItem = onClickCatalogItem, onCatalogItemSelected = onCatalogItemSelected, barcodeState = barcodeState, isTorchOn = isTorchOn, onToggleTorch = onToggleTorch, onBind = onBind, onBindFail = onBindFail, onBarcodeException = onBarcodeException, onBarcodeDetected = onBarcodeDetected, onBarcodeProductMatch = onBarcodeProductMatch, isItemSelected = isItemSelected)
        }
    }
}
