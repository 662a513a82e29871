/*
 * Holds every argument of an OtpScreen call so that the call can be replayed. Each invoke passes
 * the same captured state, enabled flag, callbacks and formatter to OtpScreen, together with the
 * composer it receives. The incoming changed argument is not used, and the two stored flag words
 * are sent in its place.
 */
package app.phoneverification

import androidx.compose.runtime.Composer
import app.core.StackTraceDeduper
import app.redemption.card.DispatchLambda3
import app.ui.KeyboardAction
import auth.verification.VerifyPhoneUiState
import phoneverification.ui.ActionReference
import phoneverification.ui.FormattedSubtitleReference
import phoneverification.ui.OtpAutofillFunction
import phoneverification.ui.ReceiverDelegateFunction
import phoneverification.ui.VerifyPhoneNumberLambda
import phoneverification.ui.VerifyPhoneNumberOtpFunction

internal class OtpScreenContent(
    private val state: VerifyPhoneUiState,
    private val enabled: Boolean,
    private val onBack: () -> Unit,
    private val onHelp: () -> Unit,
    private val theme: DispatchLambda3,
    private val keyboard: KeyboardAction,
    private val onCodeChanged: Function1<String, Unit>,
    private val onEditNumber: VerifyPhoneNumberLambda,
    private val onSendCode: ReceiverDelegateFunction,
    private val onPhoneEdit: OtpAutofillFunction,
    private val onTimeout: ActionReference,
    private val onError: VerifyPhoneNumberOtpFunction,
    private val formatter: FormattedSubtitleReference,
    private val changedFlags: Int,
    private val changedFlags2: Int,
): Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        OtpScreen(
            state, 
            enabled, 
            onBack, 
            onHelp, 
            theme, 
            keyboard, 
            onCodeChanged, 
            onEditNumber, 
            onSendCode, 
            onPhoneEdit, 
            onTimeout, 
            onError, 
            formatter, 
            composer, 
            StackTraceDeduper.updateChangedFlags(changedFlags or 0x1), 
            StackTraceDeduper.updateChangedFlags(changedFlags2)
        )
    }
}
