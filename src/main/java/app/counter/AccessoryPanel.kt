/*
 * Draws a full-width, horizontally padded, centered box whose content depends on the accessory
 * subtype. A static-text accessory becomes a plain label. An exclusions accessory becomes a
 * tappable button. Any other subtype leaves the box empty.
 */
package app.counter

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics.events8.NexusTermsTapped
import app.di3.NavigatorHolder
import app.ui.buttons.TextButton
import automation.automationId
import checkout.ui.SpotlightAccessory
import designsystem.Tokens

object AccessoryPanel {

    @Composable
    fun showAccessory(accessoryState: SpotlightAccessory, onViewShopTerms: (String) -> Unit) {
        // Fetched during composition and captured by the button's click lambda, so the tap itself
        // does no lookup.
        val navigator = NavigatorHolder.getNavigator()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .automationId("accessory", false),
            contentAlignment = Alignment.Center
        ) {
            when (accessoryState) {
                is SpotlightAccessory.StaticTextAccessory -> TextLabel.Label(accessoryState.text)
                is SpotlightAccessory.ExclusionsAccessory -> {
                    // On tap, the caller's callback gets the merchant id first. Then a
                    // terms-tapped event goes to the navigator, carrying the session id, entry
                    // point, event type (null without an analytics event) and the merchant id
                    // again.
                    TextButton(
                        text = accessoryState.text,
                        style = Tokens.info_stroke,
                        onClick = {
                            onViewShopTerms(accessoryState.merchantId)
                            val analytics = accessoryState.getAnalytics()
                            navigator.onFinished(
                                NexusTermsTapped(
                                    id = analytics.sessionId,
                                    countryCode = analytics.entryPoint,
                                    merchantType = analytics.analyticsEvent?.getType(),
                                    protonVersion = accessoryState.merchantId
                                )
                            )
                        })
                }

                else -> {

                }
            }
        }
    }
}
