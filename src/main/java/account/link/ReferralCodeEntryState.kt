package account.link

/** Whether the Me screen shows the "enter a referral code" row. */
sealed interface ReferralCodeEntryState {
    /**
     * Both are data-less objects; compare them with is or by identity.
     */
    object Hidden : ReferralCodeEntryState
    object Visible : ReferralCodeEntryState
}
