/*
 * Holds a label's text, highlight flag and modifier so that invoking the object draws StyledLabel,
 * with the modifier applied to the highlighted text.
 */
package app.drarifen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class TextButtonContent(
    val text: String,
    val highlighted: Boolean,
    val subTextModifier: Modifier,
    val changed: Int
) {
    @Composable
    operator fun invoke() {
        StyledLabel(
            text = text,
            highlighted = highlighted,
            highlightedTextModifier = subTextModifier
        )
    }
}
