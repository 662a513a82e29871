/*
 * Renders a chip through BaseChip. The chip text goes in as the main content, and the optional
 * label goes in as a leading slot drawn in textColor. The arguments are positional, so their order
 * must match BaseChip.
 */
package app.offers.ui5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.melvibex.BaseChip
import app.melvibex.ChipStyle
import app.melvibex.ChipStyles
import app.text.Text

@Composable
fun Chip(chipText: String,
         label:String?,
         textColor: Color,
         backgroundColor: Color,
         modifier: Modifier = Modifier,
         style: ChipStyle = ChipStyles.Default) {
    // The leading slot is only filled for a non-blank label
    BaseChip(modifier,
        style,
        textColor,
        backgroundColor,
        if (!label.isNullOrBlank()) {
            { Text(label, color = textColor) }
        } else {
            // Both null and blank labels such as "" or "  " land here, so BaseChip gets no leading
            // content.
            null
        },
        { Text(chipText) },
    )
}
