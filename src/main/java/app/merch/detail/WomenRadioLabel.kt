/*
 * Draws the women's option label. It uses the design-token enabled text color when the loaded
 * merch reports women's sizes available, and the fixed disabled text color otherwise.
 */
package app.merch.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bones2.BonesLocals
import app.bones2.ColorConstants
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.retry.MerchLoadState
import app.retry.MerchTypeState
import automation.automationId
import designtokens.DesignTokensHolder
import ui.strings.LocaleStrings

class WomenRadioLabel(private val state: MerchLoadState.SuccessState) {
    @Composable
    operator fun invoke() {
        // The color check casts merchTypeState to NonUnisexShirt, so this label may only be shown
        // for that merch type; any other subtype throws ClassCastException during composition.
        TextComponent(
            modifier = Modifier.Companion.automationId("merch_women_radio_button_text", false),
            text = LocaleStrings.quantityStringResource(StringIds.reward_merch_women_text, 0),
            color = if ((state.merchTypeState as MerchTypeState.NonUnisexShirt).isWomenAvailable) {
                DesignTokensHolder.LocalDesignTokens.current.text.enabled()
            } else {
                BonesLocals.current.colors
                // Used when women's sizes are unavailable.
                ColorConstants.disabledText
            },
        )
    }
}
