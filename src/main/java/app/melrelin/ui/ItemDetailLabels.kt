package app.melrelin.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources4.StringIds

/** Title beside the item details' quantity stepper. */
@Composable
fun QuantityTitle() {
    // Styled with the theme's bodyLarge, so it follows the app's typography.
    Text(stringResource(StringIds.receipt_edit_quantity), style = MaterialTheme.typography.bodyLarge)
}

/** Label of the item details' price field. */
@Composable
fun PriceLabel() {
    Text(stringResource(StringIds.receipt_edit_price))
}

/** Trailing icon of the price field while the typed price is invalid. */
@Composable
fun PriceErrorIcon() {
    // Screen readers hear the description, which says why the price is rejected. The tint is the
    // theme's error color.
    Icon(
        Icons.Filled.Warning,
        contentDescription = stringResource(StringIds.correct_receipt_invalid_price),
        tint = MaterialTheme.colorScheme.error
    )
}
