/*
 * Shows an error's optional subtitle. showSubtitle turns the subtitle resource into a string, or
 * into null when the error has none. showSubtitleText then applies the subtitle style through
 * ContentStyle and draws the text.
 */
package app.error

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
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
internal fun showSubtitle(error: ErrorContentProvider) {
    // stringResource runs only inside let, so a null subtitle id never reaches the resource
    // lookup.
    val content = error.subtitle?.let { stringResource(it) }
    showSubtitleText(content)
}

@Composable
internal fun showSubtitleText(content: String?) {
    // Uses the regular 16 style in the secondary text colour, centred.
    val subtitleStyle = MaterialTheme.typography.bodyLarge.copy(
            color = LocalAppColors.current.text.secondary(),
            textAlign = TextAlign.Center
        )

    ContentStyle(subtitleStyle) {
        // With null content the ContentStyle block still runs but emits nothing, so no empty Text
        // takes up layout space.
        if (content != null) {
            Text(
                text = content,
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = 16.dp)
                    .automationId("base_error_subtitle", false),
            )
        }
    }
}
