package referral2

/**
 * Where the referral code entry goes next (ReferralCodeEntryViewModel.navigationUiState, by launch source after a
 * redeemed code): nowhere yet, on to the next sign-up step, or closed.
 */
object NavigateNone

/**
 * Moves on to the next sign-up step; NavigateClose closes instead.
 */
object NavigateNext

object NavigateClose
