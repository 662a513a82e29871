/*
 * Bundles the UpdatePhoneViewModel with four outcome callbacks and re-exposes each given reference
 * as a plain Kotlin function type. onSuccess receives a String, and the other three take no
 * arguments.
 */
package auth.verification

import app.phoneverification.ui.CloseSessionFunctionRef
import app.phoneverification.ui.CloseSessionFunctionRef2
import app.phoneverification.ui.DismissAndUpdateAction
import app.phoneverification.ui.UpdatePhoneNumberAction
import phoneverification.viewmodel.UpdatePhoneViewModel

internal class VerificationCallbacks(
    val viewModel: UpdatePhoneViewModel,
    onNoConnectionError: CloseSessionFunctionRef,
    onGenericError: CloseSessionFunctionRef2,
    onSuccess: UpdatePhoneNumberAction,
    onSkipOtpValidation: DismissAndUpdateAction,
) {
    /**
     * This assignment compiles only because CloseSessionFunctionRef is usable as a () -> Unit.
     */
    val onNoConnectionError: () -> Unit = onNoConnectionError

    val onGenericError: () -> Unit = onGenericError

    val onSuccess: (String) -> Unit = onSuccess

    val onSkipOtpValidation: () -> Unit = onSkipOtpValidation
}
