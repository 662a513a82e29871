package app.melvibex

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.style.ProvideAppTextStyle
import app.typography.LocalAppTypography

/**
 * Content that provides a centered text style in [color] to the row [content].
 */
internal fun RowScope.styledTextContent(
    color: Color,
    content: @Composable RowScope.() -> Unit
): @Composable () -> Unit = {
    ProvideAppTextStyle(
        LocalAppTypography.current.body.small.copy(
            color = color,
            textAlign = TextAlign.Center
        )
    ) {
        // Content sees a small body style in the given color, centered, which overrides any text
        // style from outside this lambda.
        content()
    }
}
