/*
 * Draws the men's option label. It uses the design-token enabled text color when the loaded merch
 * reports men's sizes available, and the fixed disabled text color otherwise.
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

class MenRadioLabel(private val state: MerchLoadState.SuccessState) {
    @Composable
    operator fun invoke() {
        // The color check casts merchTypeState to NonUnisexShirt, so this label may only be shown
        // for that merch type; any other subtype throws ClassCastException during composition.
        TextComponent(
            modifier = Modifier.Companion.automationId("merch_men_radio_button_text", false),
            text = LocaleStrings.quantityStringResource(StringIds.reward_merch_mens_text, 0),
            color = if ((state.merchTypeState as MerchTypeState.NonUnisexShirt).isMensAvailable) {
                DesignTokensHolder.LocalDesignTokens.current.text.enabled()
            } else {
                BonesLocals.current.colors
                // Used when men's sizes are unavailable.
                ColorConstants.disabledText
            },
        )
    }
}
