/*
 * Renders an offer card's subtitle in the theme's subtitle color and typography, tagged with an
 * automation id.
 */
package app.offers.ui

import app.offers.model.OfferCardState
import app.ui.automation.automationId
import app.ui.text.Text
import app.ui.theme.BonesTheme
import app.ui.theme.LocalBonesTypography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun OfferCardSubtitle(state: OfferCardState) {
    val subtitle = state.subtitle
    // A null or empty subtitle emits nothing, so no blank text row takes up space.
    if (subtitle != null && subtitle.isNotEmpty()) {
        Text(
            text = subtitle,
            modifier = Modifier.automationId("offer_card_subtitle", false),
            color = BonesTheme.colors.palette.subtitleText,
            style = LocalBonesTypography.current.styles.subtitle
        )
    }
}
