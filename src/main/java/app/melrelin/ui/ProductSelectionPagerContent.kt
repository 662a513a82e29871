/*
 * Draws one page of a pager whose pages map to entries of pagerState.tabDataList. The find-product
 * tab shows the product search screen wired to the search, focus, selection and confirmation
 * callbacks. The scan-barcode tab shows a padded column with the item being corrected, or an empty
 * gap, above the scanning screen. While isLoading is true, the scanner gets NoOpPreviewHandler
 * instead of the real barcode handler, so detections are ignored. Any other tab leaves the page
 * empty.
 */
package app.melrelin.ui

import androidx.camera.core.d_2
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import barcode.DetectedBarcode
import capture.Screen
import app.productui.JalteRoListItem
import jaltero.ProductSearchState
import jaltero.ProductSelectionUiState
import scanning.ScannedCode
import selection.SelectionUiModel
import app.shopping.ProductDisplayItem
import shopping.ScannedProduct
import app.discover.tabs.DiscoverTab
import theme.spacers

internal class ProductSelectionPagerContent(
    private val pagerState: ProductSelectionUiState,
    private val uiState: ProductSearchState,
    private val onRetry: () -> Unit,
    private val onSearchBarFocusChanged: (Boolean) -> Unit,
    private val onSearchTermUpdate: (String) -> Unit,
    private val onSelectItem: (ProductDisplayItem) -> Unit,
    private val onProductSelectionConfirmed: (String, String, String) -> Unit,
    // Composition change flags captured from the enclosing call.
    private val changed: Int,
    private val changedHigh: Int,
    private val correctingItemState: SelectionUiModel,
    private val isTosAccepted: Boolean,
    private val onBackClicked: () -> Unit,
    private val onCodeScanned: (ScannedCode) -> Unit,
    private val onBarcodeScanned: (Exception) -> Unit,
    private val onITFScanned: (Exception) -> Unit,
    private val backgroundContent: (List<DetectedBarcode?>, d_2, PreviewView) -> Unit,
    private val onScreenLoaded: (ScannedProduct) -> Unit,
    private val isLoading: MutableState<Boolean>
) : @Composable PagerScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        horizontalPagerState: PagerScope,
        horizontalPagerScope: Int
    ) {
        // The page index reads tabDataList directly, so the pager's page count must not exceed the
        // list size or this lookup throws.
        val tabData = pagerState.tabDataList[horizontalPagerScope]
        // A tab that is neither ScanBarcodeTab nor FindProductTab draws nothing.
        if (tabData != DiscoverTab.ScanBarcodeTab) {
            if (tabData == DiscoverTab.FindProductTab) {
                ProductSelectionScreen(
                    uiState,
                    onRetry,
                    onSearchBarFocusChanged,
                    onSearchTermUpdate,
                    onSelectItem,
                    onProductSelectionConfirmed
                )
            }
        } else {
            val fillMaxWidth = Modifier.fillMaxWidth(1.0f)
            // Gives 8 dp on both sides, none on top and 24 dp at the bottom.
            val paddingModifier = fillMaxWidth.padding(8.dp, 0.dp, 8.dp, 24.dp)
            val columnLayoutPolicy = Arrangement.Top
            val sizes = Alignment.Start
            Column(
                modifier = paddingModifier,
                verticalArrangement = columnLayoutPolicy,
                horizontalAlignment = sizes
            ) {
                // When an item is being corrected, it sits between two content gaps; otherwise a
                // single empty gap keeps the layout spacing.
                if (pagerState.correctingItemState != null) {
                    spacers().ContentGap()
                    JalteRoListItem(
                        pagerState.correctingItemState,
                        null,
                        null
                    )
                    spacers().ContentGap()
                } else {
                    spacers().EmptyContentGap()
                }

                // isLoading is read during composition, so a change recomposes this page and swaps
                // the handler: while true, barcodes go to NoOpPreviewHandler and are dropped; once
                // false, they reach backgroundContent.
                val currentBackground = if (!isLoading.value) backgroundContent else NoOpPreviewHandler
                // Screen receives the constructor's correctingItemState, not the pagerState one
                // shown above.
                Screen(
                    correctingItemState,
                    isTosAccepted,
                    onBackClicked,
                    onCodeScanned,
                    onBarcodeScanned,
                    onITFScanned,
                    currentBackground,
                    onScreenLoaded
                )
            }
        }
    }
}
