/*
 * Builds the item-correction screen as a Scaffold with three parts: a top bar for close and back,
 * a docked confirm button at the end, and a body for editing quantity and price. The purchased
 * quantity and the display price are read from the UI state, and the same values go to both the
 * button and the body.
 */
package app.melrelin.ui

import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.corrections.nav.NavigateBackReference
import jaltero.EditProductDetailsUiState
import corrections.routes.ConfirmItemCorrectionAction
import corrections.routes.IncreaseQuantityAction
import topbar.CorrectionTopBarContent

@Composable
internal fun ItemCorrectionScreen(
    uiState: EditProductDetailsUiState,
    onBackPressed: NavigateBackReference,
    onClose: (() -> Unit)?,
    onIncreaseQuantity: IncreaseQuantityAction,
    onDecreaseQuantity: () -> Unit,
    onUpdateItemPrice: (String) -> Unit,
    onConfirmItemCorrection: ConfirmItemCorrectionAction
) {
    // Because remember is keyed on uiState, the quantity is read again only when the new state no
    // longer equals the previous one.
    val productEntry: Int = remember(uiState) {
        uiState.jalteRoListItemState.receiptItem.quantityPurchased
    }
    val productDetail: String = remember(uiState) { uiState.displayPrice }
    Scaffold(
        topBar = { CorrectionTopBarContent(onClose, onBackPressed)() },
        floatingActionButton = {
            ProductDetailContent(productEntry, uiState, onConfirmItemCorrection)()
        },
        floatingActionButtonPosition = FabPosition.End,
        isFloatingActionButtonDocked = true
    ) { scaffoldPadding ->
        ItemDetailContent(
            uiState, productEntry, onDecreaseQuantity, onIncreaseQuantity, productDetail,
            onUpdateItemPrice
        )(scaffoldPadding)
    }
}
