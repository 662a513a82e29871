/*
 * Draws one row holding a plain text part followed by a link-coloured part, and calls
 * onTextClicked when the link part is tapped or when an accessibility click is done on the text.
 * Both parts use the body-medium typography and differ only in colour.
 */
package app.compose.text

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import automation.automationId
import app.bones2.ColorConstants
import app.theme.LocalAppTypography

@Composable
fun ClickableLinkText(
    nonClickableText: String,
    clickableText: String,
    clickableTextAutomationId: String,
    modifier: Modifier = Modifier,
    onTextClicked: () -> Unit,
) {
    Row(modifier = modifier) {
        val spanStyle = LocalAppTypography.current.body.medium.toSpanStyle()
        // remember has no keys, so the annotated string is built on first composition and reused
        // on every recomposition after that.
        val allText = remember {
            buildAnnotatedString {
                withStyle(spanStyle) { append(nonClickableText) }
                append(" ")
                withStyle(spanStyle.copy(color = ColorConstants.link)) { append(clickableText) }
            }
        }
        ClickableText(
            text = allText,
            modifier =
                Modifier
                    .align(Alignment.CenterVertically)
                    .automationId(clickableTextAutomationId, false)
                    .semantics {
                        // Accessibility clicks skip the offset check and always call
                        // onTextClicked; returning true reports the action as handled.
                        onClick {
                            onTextClicked.invoke()
                            true
                        }
                    },
            onClick = { offset ->
                // Only taps past the plain part (and its separating space) hit the link.
                if (offset > nonClickableText.length) {
                    onTextClicked.invoke()
                }
            },
        )
    }
}
