package app.error

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error3.ErrorContentProvider
import app.pointicon.Text
import app.style.typography.localStyleCanvas
import app.ui.compose6.ContentStyle
import automation.withAutomationId
import designtokens.localDesignTokens
import ui.strings.getLocalizedString

/**
 * A null subtitleRes gives null content, and then no subtitle is drawn.
 */
@Composable
internal fun showSubtitle(error: ErrorContentProvider) {
    val content = error.subtitleRes?.getLocalizedString()
    showSubtitleText(content)
}

@Composable
internal fun showSubtitleText(content: String?) {
    // Uses the regular 16 style in the subtitle token color, with textAlign passed as given.
    val subtitleStyle = localStyleCanvas.current.standard.regular16.patch(
            color = localDesignTokens.current.text.subtitleColor(),
            textAlign = 3
        )

    ContentStyle(subtitleStyle) {
        // Null content skips the Text, but the ContentStyle wrapper is still composed. An empty
        // string still renders an empty Text.
        if (content != null) {
            Text(
                text = content,
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = 16.dp)
                    .withAutomationId("base_error_subtitle", false),
            )
        }
    }
}
