package app.productui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.util.testTagWithState
import buttons.LoadingButton

/**
 * Full-width loading button with a fixed 16.dp horizontal inset applied after the caller's
 * modifier.
 */
@Composable
fun ReceiptFab(
    modifier: Modifier,
    label: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    LoadingButton(
        label = label,
        modifier = modifier
            .padding(horizontal = 16.dp)
            .testTagWithState("receipt_correction_fab", false),
        enabled = enabled,
        onClick = onClick
    )
}
