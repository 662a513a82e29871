/*
 * Replays a PhoneVerificationScreen.renderContent call with the captured loaded state, enabled
 * flag, formatter and callbacks, using the composer it is given. The incoming changed value is
 * ignored. Instead, the stored flags get their lowest bit set and pass through
 * StackTraceDeduper.updateChangedFlags.
 */
package app.phoneverification

import androidx.compose.runtime.Composer
import app.core.StackTraceDeduper
import auth.verification.VerificationLoadState
import phoneverification.ui.AutofilledPhoneNumberForwarder
import phoneverification.ui.PhoneNumberLambda
import phoneverification.ui.RefreshLambda
import phoneverification.ui.SubmitForwarder

internal class OtpScreenLambda(
    private val state: VerificationLoadState.DataLoadedState,
    private val enabled: Boolean,
    private val formatter: PhoneNumberLambda,
    private val onSubmit: (String, String) -> Unit,
    private val onBack: RefreshLambda,
    private val onPhoneInput: SubmitForwarder,
    private val onOtpInput: AutofilledPhoneNumberForwarder,
    private val changedFlags: Int,
): Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        PhoneVerificationScreen.renderContent(

            state, enabled, formatter, onSubmit, onBack, onPhoneInput, onOtpInput, composer, StackTraceDeduper.updateChangedFlags(changedFlags or 0x1))
    }
}
