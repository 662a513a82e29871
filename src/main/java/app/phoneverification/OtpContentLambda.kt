/*
 * Re-runs PhoneVerificationScreen with the arguments captured at construction, in the (Composer,
 * Int) -> Unit function shape. Every captured callback and value passes through unchanged; only
 * the two Int flags are transformed on each call.
 */
package app.phoneverification

import androidx.compose.runtime.Composer
import androidx.lifecycle.Lifecycle
import auth.verification.VerificationLoadState
import app.core.StackTraceDeduper

/**
 * Calls [PhoneVerificationScreen] again with the arguments it was first given.
 */
class OtpContentLambda(
    val state: VerificationLoadState,
    val enabled: Boolean,
    val onDuplicatePhoneError: (String) -> Unit,
    val onNoConnectionError: () -> Unit,
    val onFinished: (Lifecycle.Event) -> Unit,
    val onFormatSubtitle: (String) -> String,
    val onGenericError: (String) -> Unit,
    val onHelpClicked: () -> Unit,
    val onResendCode: () -> Unit,
    val onSubmit: (String) -> Unit,
    val onGetOtpFromSms: (String, String) -> Unit,
    val `$changed`: Int,
    val `$default`: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed argument is ignored. Instead, the stored `$changed` has its lowest bit
     * forced on (4 becomes 5, and 5 stays 5), and both it and `$default` go through
     * StackTraceDeduper.spreadBits before they reach the screen.
     */
    override fun invoke(composer: Composer, changed: Int) {
        PhoneVerificationScreen(
            state,
            enabled,
            onDuplicatePhoneError,
            onNoConnectionError,
            onFinished,
            onFormatSubtitle,
            onGenericError,
            onHelpClicked,
            onResendCode,
            onSubmit,
            onGetOtpFromSms,
            composer,
            StackTraceDeduper.spreadBits(`$changed`.or(1)),
            StackTraceDeduper.spreadBits(`$default`)
        )
    }
}
