package app.flags

import app.flags8.FeatureFlag

/**
 * Flag of the redeemed rewards list: when off, sweepstake entries are listed without their process
 * state (RedemptionSectionsFunction's viewDeletedRedemptions). The key is named after the flag
 * (the original key is not known).
 */
object RewardsLandingFlag : FeatureFlag {
    /**
     * This string is the lookup key. Renaming it points the flag at another stored value.
     */
    override fun key(): String = "rewards_landing"
}
