package app.melvibex

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.colors.LocalAppColors
import app.text.AppText

/**
 * Content that shows [label] prefixed with the point icon tag.
 */
internal fun pointIconLabel(
    label: String,
    style: TextStyle
): @Composable () -> Unit = {
    AppText(
        text = "[POINT_ICON] $label",
        color = LocalAppColors.current.text.primary,
        style = style
    )
}
