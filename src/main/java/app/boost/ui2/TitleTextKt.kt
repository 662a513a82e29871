/*
 * Draws a title as a single line in primary color with the strong large style.
 */
package app.boost.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import app.pointicon.TextComponent
import app.style.wego.LocalWeGoStyleCanvas
import designtokens.LocalDesignTokens

/**
 * The title is passed through unchanged. A long title is cut at one line with an ellipsis instead
 * of wrapping.
 */
@Composable
fun renderTitle(title: String) =
    TextComponent(
        text = title,
        color = LocalDesignTokens.current.text.primary(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalWeGoStyleCanvas.current.strong.large,
    )
