/*
 * Draws the offer sub-header in the strong title style and the primary text colour from the
 * current design tokens, with an automation id and no padding.
 */
package app.offer.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import automation.automationId
import app.pointicon.TextComponent
import tokens.LocalDesignTokens
import typography.LocalAppTypography

@Composable
internal fun SubHeaderText(text: String) {
    TextComponent(
        text = text,
        modifier = Modifier.automationId("offer_detail_sub_header_text", false),
        style = LocalAppTypography.current.title.strong,
        color = LocalDesignTokens.current.text.primary(),
    )
}
