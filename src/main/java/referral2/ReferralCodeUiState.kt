/*
 * Flags for the referral code screen's top bar and skip button, plus its submission state.
 */
package referral2

data class ReferralCodeUiState(
    val showTopBar: Boolean,
    val showSkipButton: Boolean,
    val referralCodeSubmissionUiState: SingletonMarker,
)
