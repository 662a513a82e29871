package app.ui.text

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration

/** Underlined text in [color] that runs [onClick] when tapped. */
@Composable
fun LinkText(modifier: Modifier = Modifier, text: String, color: Color, onClick: () -> Unit) {
    Text(text = text, color = color, textDecoration = TextDecoration.Underline, modifier = modifier.clickable(onClick = onClick))
}
