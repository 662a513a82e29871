/*
 * Shows a one-line chip label built from a quantity string. It is padded 4 dp at its end and kept
 * to the end of the space it is given.
 */
package app.social.reactions

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import automation.automationId
import app.pointicon.TextComponent
import app.resources4.StringIds
import ui.strings.LocaleStrings

@Composable
internal fun PlayChipTextContent(textStyle: TextStyle) {
    val modifier =
        Modifier
            .padding(end = 4.dp)
            .automationId("play_chip_text")
            .wrapContentSize(Alignment.CenterEnd)
    // The quantity is fixed at 0, so the same plural form is picked on every call.
    TextComponent(
        text = LocaleStrings.quantityStringResource(StringIds.fetch_play_chip_text, 0),
        modifier = modifier,
        maxLines = 1,
        style = textStyle,
    )
}
