/*
 * Wraps composable content in a text style merged onto the surrounding one, after copying
 * Material's current content color and alpha into the theme's own locals; both functions behave
 * the same way.
 */
package app.ui.compose6

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.TextStyle
import app.ui.theme.LocalThemeContentAlpha
import app.ui.theme.LocalThemeContentColor

@Composable
fun ProvideContentStyle(value: TextStyle, content: @Composable () -> Unit) {
    // Content reads the theme color and alpha that were in effect at the call site.
    CompositionLocalProvider(
        LocalThemeContentColor provides LocalContentColor.current,
        LocalThemeContentAlpha provides LocalContentAlpha.current,
    ) {
        // Fields left unset in value keep the surrounding style's settings.
        val mergedStyle = LocalTextStyle.current.merge(value)
        ProvideTextStyle(mergedStyle) {
            content()
        }
    }
}

@Composable
fun PreviewContentStyle(value: TextStyle, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalThemeContentColor provides LocalContentColor.current,
        LocalThemeContentAlpha provides LocalContentAlpha.current,
    ) {
        val mergedStyle = LocalTextStyle.current.merge(value)
        ProvideTextStyle(mergedStyle) {
            content()
        }
    }
}
