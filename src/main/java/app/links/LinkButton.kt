package app.links

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A text-only button that reads as a link. */
@Composable
fun LinkButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    // modifier goes on the button, so it shapes the whole tap area.
    TextButton(onClick = onClick, modifier = modifier) { Text(text) }
}
