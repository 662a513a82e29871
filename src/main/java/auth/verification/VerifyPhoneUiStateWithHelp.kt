/*
 * Extends the verification screen state with a send-again row state, a get-help flag and a
 * constructor-set error message that equality includes.
 */
package auth.verification

data class VerifyPhoneUiStateWithHelp(
    val phoneNumber: String,
    val verifyOtpUiState: PhoneInputState,
    val resendUiState: LoadState,
    val sendAgainRowState: SyncMode,
    val isGetHelpEnabled: Boolean,
    val errorMessage: String?,
) {

    /**
     * Logs print this state under the label VerifyPhoneUiState2, not under the class name.
     */
    override fun toString(): String = "VerifyPhoneUiState2(phoneNumber=" + this.phoneNumber + ", verifyOtpUiState=" + this.verifyOtpUiState + ", resendUiState=" + this.resendUiState + ", sendAgainRowState=" + this.sendAgainRowState + ", isGetHelpEnabled=" + this.isGetHelpEnabled + ", errorMessage=" + this.errorMessage + ")"
}
