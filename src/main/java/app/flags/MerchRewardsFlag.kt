package app.flags

import app.flags8.FeatureFlag

/**
 * Flag of merch rewards: when off, a merch redemption opens the unavailable screen instead of its
 * details. The key is named after the flag (the original key is not known).
 */
object MerchRewardsFlag : FeatureFlag {
    /**
     * The flag is looked up by this exact string, so changing it reads a different flag.
     */
    override fun key(): String = "merch_rewards"
}
