package galsavex.ui

import androidx.compose.runtime.Composable
import app.pointicon.TextComponent

// Composable slot that shows the text with the default text settings.
fun TextContent(text: String): @Composable () -> Unit = {
    TextComponent(text)
}
