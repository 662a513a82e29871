package app.ui.compose6

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.TextStyle

/** Text inside [content] takes [style] unless it sets its own (Material3's LocalTextStyle). */
@Composable
fun ContentStyle(style: TextStyle, content: @Composable () -> Unit) {
    // Only Material3 Text reads this local; material (2) Text reads its own LocalTextStyle.
    CompositionLocalProvider(LocalTextStyle provides style, content = content)
}
