/*
 * Shows the receipt add-item button for a product search that has succeeded. Its enabled flag is
 * the state's isAddItemEnabled, and a click hands the selected product's barcode, id and name to
 * onAddItem.
 */
package app.melrelin.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.productui.ReceiptFab
import app.resources4.StringIds
import jaltero.ProductSearchState
import ui.strings.LocaleStrings

@Composable
fun AddItemButton(
    state: ProductSearchState,
    onAddItem: (String, String, String) -> Unit,
) {
    ReceiptFab(
        modifier = g1.x2_2.b(Modifier),
        text = LocaleStrings.stringResource(StringIds.correct_receipt_add_item_button),
        onClick = {
            // Only adds when a product has been picked
            val selectedProduct = (state as ProductSearchState.ProductSearchSuccess).selectedProduct
            if (selectedProduct != null) {
                // The order is barcode, id, name. With no selection the click does nothing.
                onAddItem(selectedProduct.barcode, selectedProduct.id, selectedProduct.name)
            }
        },
        isEnabled = (state as ProductSearchState.ProductSearchSuccess).isAddItemEnabled,
    )
}
