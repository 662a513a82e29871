/*
 * Provides two composable lambdas, each built once with the object, for the OTP step: a spacer
 * from the Bones size locals and a centered invalid-code message.
 */
package app.phoneauth

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources4.StringIds
import ui.automation.automationId
import app.bones2.BonesLocals
import app.compose.text.MessageText
import ui.strings.stringResource

/**
 * Singleton composables for OTP error content.
 */
object OtpErrorSingletons {
    val otpFieldContent: @Composable () -> Unit = {
        BonesLocals.bonesSizes.spacer()
    }

    /**
     * Fills the width minus 24 dp on each side, and centers the invalid OTP message within it.
     */
    val invalidOtpErrorContent: @Composable () -> Unit = {
        MessageText(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp).automationId("automation_error_label", false),
            text = stringResource(id = StringIds.phone_verification_invalid_otp_error),
            textAlign = TextAlign.Center
        )
    }
}
