package app.ui.text

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration

/**
 * Underlined text in [color] that runs [onClick] when tapped. Its HTML markup (the sign-up landing's legal line:
 * links, font colours) becomes spans; a link opens its URL.
 */
@Composable
fun LinkText(modifier: Modifier = Modifier, text: String, color: Color, onClick: () -> Unit) {
    // The click area covers the whole text, so a tap anywhere on it runs onClick, not only on a
    // link span.
    Text(text = AnnotatedString.fromHtml(text), color = color, textDecoration = TextDecoration.Underline, modifier = modifier.clickable(onClick = onClick))
}
