/*
 * Shows a tertiary button's label as a chip, passing on its enabled flag and sending clicks to
 * onSelected.
 */
package galsavex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import chip.ChipWithLabel
import app.pelmedor.javascriptui.ComponentDto

@Composable
fun receiptRow(
    data: ComponentDto.Button2.TertiaryButton,
    onSelected: () -> Unit,
    modifier: Modifier
) {
    ChipWithLabel(
        label = data.label,
        enabled = data.enabled,
        onClick = onSelected,
        modifier = modifier
    )
}
