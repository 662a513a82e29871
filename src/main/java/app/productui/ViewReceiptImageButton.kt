/*
 * Shows an icon button with no content that extends the caller's modifier with an automation tag
 * and forwards taps to onClick.
 */
package app.productui

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import automation.automationId

@Composable
fun ViewReceiptImageButton(modifier: Modifier, onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        modifier = modifier.automationId("view_receipt_image_button", false),
        content = {}
    )
}
