/*
 * Shows an error's optional title. showTitle turns the title resource into a string or passes
 * null, and showTitleText styles the title and draws it only when there is content.
 */
package app.error

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.error3.ErrorContentProvider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.theme.LocalAppColors
import app.ui.compose6.ContentStyle
import automation.automationId

@Composable
internal fun showTitle(error: ErrorContentProvider) {
    // A null title id skips the lookup and nothing is drawn, whereas showErrorIcon substitutes the
    // unknown-error message for its description.
    val content = error.title?.let { stringResource(it) }
    showTitleText(content)
}

@Composable
internal fun showTitleText(content: String?) {
    // Bold 22 in the primary text colour, centred. Unlike the subtitle, the title gets no width or padding
    // modifiers.
    val titleStyle = MaterialTheme.typography.titleLarge.copy(
            fontWeight = FontWeight.Bold,
            color = LocalAppColors.current.text.primary(),
            textAlign = TextAlign.Center
        )

    ContentStyle(titleStyle) {
        if (content != null) {
            Text(text = content, modifier = Modifier.automationId("base_error_title", false))
        }
    }
}
