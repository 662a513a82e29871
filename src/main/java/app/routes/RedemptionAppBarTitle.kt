/*
 * Composes the redemption detail app bar title and draws nothing at all when preview is true.
 */
package app.routes

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import automation.automationId
import app.resources4.StringIds
import ui.strings.LocaleStrings

@Composable
internal fun RedemptionAppBarTitle(preview: Boolean) {
    // With preview true the title slot stays empty instead of showing text.
    if (!preview) {
        Text(
            text = LocaleStrings.quantityStringResource(StringIds.rewards_redeemed_page_title),
            modifier = Modifier.automationId("redemption_details_app_bar_title")
        )
    }
}
