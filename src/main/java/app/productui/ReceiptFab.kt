/*
 * Shows the receipt correction action as a LoadingButton with the given label and enabled flag,
 * applying the caller's modifier first, then 16dp horizontal padding and a test tag.
 */
package app.productui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.button.LoadingButton
import testing.withTestTag

@Composable
fun ReceiptFab(
    modifier: Modifier,
    label: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    LoadingButton(
        text = label,
        modifier = modifier
            .padding(horizontal = 16.dp)
            .withTestTag("receipt_correction_fab", false),
        enabled = enabled,
        onClick = onClick
    )
}
