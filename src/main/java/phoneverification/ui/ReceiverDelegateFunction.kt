/*
 * Adapts a VerificationCodeProvider to a two-argument function. Both the receiver and the callback
 * are cast at call time, so wrong types throw ClassCastException.
 */
package phoneverification.ui

import phoneverification.otp.ProceedCallback
import phoneverification.otp.VerificationCodeProvider

// Delegates to receiver.getOtpFromSms
class ReceiverDelegateFunction(
    private val receiver: Any
) : (String, Any?) -> Any? {

    override operator fun invoke(value: String, proceedCallback: Any?): Any? {
        return (receiver as VerificationCodeProvider).getOtpFromSms(value, proceedCallback as ProceedCallback)
    }
}
