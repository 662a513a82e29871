/*
 * Draws the offer description as standard body text with 10 dp of top padding, tagged with its own
 * automation id.
 */
package app.offer.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import automation.automationId
import app.pointicon.TextComponent
import typography.LocalAppTypography

@Composable
internal fun DescriptionText(text: String) {
    // The style is read from the current typography composition local, so it follows whatever
    // value the surrounding theme provides.
    TextComponent(
        text = text,
        modifier = Modifier
            .padding(top = 10.dp)
            .automationId("offer_detail_description_text", false),
        style = LocalAppTypography.current.body.standard,
    )
}
