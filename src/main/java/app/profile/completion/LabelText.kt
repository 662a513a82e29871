package app.profile.completion

import androidx.compose.runtime.Composable
import app.pointicon.TextComponent

/**
 * Displays [text] through [TextComponent.Text] with all of its default settings.
 */
@Composable
fun LabelText(text: String) {
    // Only the text is passed; every other setting stays at its default.
    TextComponent(
        text = text
    )
}
