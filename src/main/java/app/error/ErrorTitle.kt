package app.error

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.error3.ErrorContentProvider
import app.pointicon.Text
import app.style.typography.localStyleCanvas
import app.ui.compose6.ContentStyle
import automation.withAutomationId
import designtokens.localDesignTokens
import ui.strings.getLocalizedString

/**
 * A null titleRes gives null content, and then no title is drawn.
 */
@Composable
internal fun showTitle(error: ErrorContentProvider) {
    val content = error.titleRes?.getLocalizedString()
    showTitleText(content)
}

@Composable
internal fun showTitleText(content: String?) {
    // Bold 22 in the title token color. Unlike the subtitle, the title gets no width or padding
    // modifiers.
    val titleStyle = localStyleCanvas.current.standard.bold22.patch(
            color = localDesignTokens.current.text.titleColor(),
            textAlign = 3
        )

    ContentStyle(titleStyle) {
        // Only non-null content is drawn, tagged "base_error_title" for UI tests.
        if (content != null) {
            Text(text = content, modifier = Modifier.withAutomationId("base_error_title", false))
        }
    }
}
