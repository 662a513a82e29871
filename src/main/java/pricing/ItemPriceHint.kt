package pricing

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources4.StringIds
import jaltero.EditProductDetailsUiState

/**
 * Supporting text under the item details' price field: the invalid-price message while the typed
 * price is invalid, else, for more than one item, that the price is per item.
 */
@Composable
fun ItemPriceHint(quantity: Int, uiState: EditProductDetailsUiState) {
    // The error takes precedence: an invalid price shows only the error, whatever the quantity.
    if (!uiState.isValidItemPrice) {
        Text(stringResource(StringIds.correct_receipt_invalid_price), color = MaterialTheme.colorScheme.error)
    } else if (quantity > 1) {
        Text(stringResource(StringIds.correct_receipt_per_item_price))
    }
}
