/*
 * Exposes one stored composable lambda that shows the cloud referral input label string through
 * TextComponent's text parameter.
 */
package app.onboarding4

import androidx.compose.runtime.Composable
import app.pointicon.TextComponent
import app.resources4.StringIds
import ui.strings.stringResource

internal object CloudReferralComposables {
    val referralLabelLambda: @Composable () -> Unit = {
        CloudReferralLabelLambda()
    }

    @Composable
    private fun CloudReferralLabelLambda() {
        TextComponent(
            text = stringResource(StringIds.cloud_referral_input_label),
        )
    }
}
