/*
 * Turns SearchBar into a read-only button: the value is always empty, so only the placeholder hint
 * shows, and a tap calls onClick.
 */
package app.discover.carousel2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.searchbar.SearchBar

@Composable
fun SearchField(
    hintText: String,
    modifier: Modifier,
    colors: Color? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    onClick: () -> Unit
) {
    // Remembered so the same source survives recomposition; with indication null the click shows
    // no ripple or press feedback.
    val interactionSource = remember { MutableInteractionSource() }

    SearchBar(
        value = "",
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
        ),
        placeholder = hintText,
        emptyTrailingIcon = trailingIcon
    )
}
