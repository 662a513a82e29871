package app.productui

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The selection mark of a product grid card (and an edited correction row): a check in the theme's primary colour when the card
 * is selected, grey when it is not.
 */
@Composable
fun CheckMarkIcon(isSelected: Boolean, modifier: Modifier = Modifier) {
    // With a null contentDescription, screen readers skip the mark, and selection is not announced
    // through this icon.
    Icon(
        imageVector = Icons.Filled.CheckCircle,
        contentDescription = null,
        modifier = modifier,
        tint = if (isSelected) MaterialTheme.colors.primary else Color.LightGray,
    )
}
