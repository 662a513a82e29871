package app.melvibex

import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

/**
 * Chip whose label is a single ellipsized line of text (Material3 underneath), in the form the
 * screens call it; ChipFunctions.kt holds the decompiled body with the composer parameters.
 */
@Composable
fun ChipWithLabel(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A long label is cut to one line ending in an ellipsis, so the chip never grows taller.
    SuggestionChip(
        onClick = onClick,
        label = { Text(text = label, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        modifier = modifier,
    )
}
