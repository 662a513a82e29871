/*
 * Builds a composable lambda that shows text in the body style and secondary content colour, cut
 * to one line with an ellipsis on overflow. TitleTextLambda uses it as a chip label.
 */
package galsavex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import apptext.AppText
import designtokens.LocalDesignTokens
import typography.LocalTypography

internal fun StyledTextLambda(
    text: String
): @Composable () -> Unit = {
    val style = LocalTypography.current.standard.body
    val color = LocalDesignTokens.current.content.secondary
    AppText(
        text = text,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = style,
    )
}
