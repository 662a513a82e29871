package flags

import app.flags8.FeatureFlag

/** While off, the sweepstakes results screen shows its error state. The key is named after the flag (the original key is not known). */
object SweepsResultsFlag : FeatureFlag {
    /**
     * The key that is looked up; changing it reads a different flag value.
     */
    override fun key(): String = "sweeps_results_enabled"
}
