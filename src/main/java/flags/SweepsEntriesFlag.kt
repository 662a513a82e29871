package flags

import app.flags8.FeatureFlag

/**
 * Whether a sweepstake redemption shows its entry count. The key is named after the flag, like
 * SweepsResultsFlag's (the original key is not known).
 */
object SweepsEntriesFlag : FeatureFlag {
    /**
     * The key that is looked up; changing it reads a different flag value.
     */
    override fun key(): String = "sweeps_entries_enabled"
}
