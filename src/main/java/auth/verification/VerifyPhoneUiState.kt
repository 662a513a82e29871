/*
 * Holds what the phone verification screen shows: the number, the OTP input state, the resend load
 * state and the resend button flag.
 */
package auth.verification

import annotations.UiStateModel

@UiStateModel
data class VerifyPhoneUiState(
    val phoneNumber: String,
    val verifyOtpUiState: PhoneInputState,
    val resendUiState: LoadState,
    val isResendButtonEnabled: Boolean,
) {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and it stays null
     * in every instance.
     */
    val errorMessage: String? = null

    override fun toString(): String = "VerifyPhoneUiState(phoneNumber=" + this.phoneNumber + ", verifyOtpUiState=" + this.verifyOtpUiState + ", resendUiState=" + this.resendUiState + ", isResendButtonEnabled=" + this.isResendButtonEnabled + ", errorMessage=" + this.errorMessage + ")"
}
