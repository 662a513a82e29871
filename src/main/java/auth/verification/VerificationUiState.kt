/*
 * Models the states of the phone verification screen and decides, for each one, whether a typed
 * number may be submitted or a resend is allowed. Every state implements canSubmit and canResend
 * by passing itself to UiStateChecks, so the rules live in one object that branches on the state's
 * type. ValidatingState groups the generic, no-connection and message-bearing error outcomes.
 * PhoneNumberState groups the states that already hold a PhoneNumber.
 */
package auth.verification

import app.phone.verification.PhoneNumber
import app.ui.util.hasDigitCount
import app.ui.util.isDigitsOfLength

internal sealed interface VerificationUiState {
    fun canSubmit(number: String): Boolean

    fun canResend(number: String): Boolean

    data object Init : VerificationUiState {
        override fun canSubmit(number: String): Boolean =
            UiStateChecks.canSubmit(number, this)

        override fun canResend(number: String): Boolean =
            UiStateChecks.canResend(number, this)
    }

    data object Loading : VerificationUiState {
        override fun canSubmit(number: String): Boolean =
            UiStateChecks.canSubmit(number, this)

        override fun canResend(number: String): Boolean =
            UiStateChecks.canResend(number, this)
    }

    /**
     * These four states allow a resend but never a submit. UserError and NumberNotAllowed each
     * also carry an error message string.
     */
    sealed interface ValidatingState : VerificationUiState {
        data object Generic : ValidatingState {
            override fun canSubmit(number: String): Boolean =
                UiStateChecks.canSubmit(number, this)

            override fun canResend(number: String): Boolean =
                UiStateChecks.canResend(number, this)
        }

        data object NoConnection : ValidatingState {
            override fun canSubmit(number: String): Boolean =
                UiStateChecks.canSubmit(number, this)

            override fun canResend(number: String): Boolean =
                UiStateChecks.canResend(number, this)
        }

        data class UserError(
            val errorMessage: String,
        ) : ValidatingState {
            override fun canSubmit(number: String): Boolean =
                UiStateChecks.canSubmit(number, this)

            override fun canResend(number: String): Boolean =
                UiStateChecks.canResend(number, this)
        }

        data class NumberNotAllowed(
            val errorMessage: String,
        ) : ValidatingState {
            override fun canSubmit(number: String): Boolean =
                UiStateChecks.canSubmit(number, this)

            override fun canResend(number: String): Boolean =
                UiStateChecks.canResend(number, this)
        }
    }

    /**
     * Otp and SkipOtp hold the PhoneNumber, and both return false from canSubmit and canResend
     * whatever number is passed, because neither check accepts these types.
     */
    sealed interface PhoneNumberState : VerificationUiState {
        val phoneNumber: PhoneNumber

        data class Otp(
            override val phoneNumber: PhoneNumber,
        ) : PhoneNumberState {
            override fun canSubmit(number: String): Boolean =
                UiStateChecks.canSubmit(number, this)

            override fun canResend(number: String): Boolean =
                UiStateChecks.canResend(number, this)
        }

        data class SkipOtp(
            override val phoneNumber: PhoneNumber,
        ) : PhoneNumberState {
            override fun canSubmit(number: String): Boolean =
                UiStateChecks.canSubmit(number, this)

            override fun canResend(number: String): Boolean =
                UiStateChecks.canResend(number, this)
        }
    }

    // Number checks shared by all states
    object UiStateChecks {
        /**
         * Submitting needs both the Init state and a number that passes hasDigitCount(count = 10).
         * Any other state, such as Loading or UserError, gives false before the number is
         * examined, because && short-circuits.
         */
        fun canSubmit(number: String, verificationUiState: VerificationUiState): Boolean =
            verificationUiState is Init &&
                number.hasDigitCount(count = 10)

        /**
         * Resending accepts Init or any ValidatingState, so NoConnection and NumberNotAllowed
         * qualify but Loading, Otp and SkipOtp do not; the number must also pass
         * isDigitsOfLength(size = 10). A state added later returns false here until it is named in
         * this condition.
         */
        fun canResend(number: String, verificationUiState: VerificationUiState): Boolean =
            verificationUiState.let { state ->
                (state is Init || state is ValidatingState) &&
                    number.isDigitsOfLength(size = 10)
            }
    }
}
