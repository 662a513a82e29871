package pelmedor.flags

import app.flags8.FeatureFlag

/**
 * Semaphore that lets the scan button suggest joining e-receipts once discover is on. The key is
 * named after the flag (the original key is not known).
 */
object DiscoverEnabledFlag : FeatureFlag {
    /**
     * Changing this string makes the flag read a different stored value.
     */
    override fun key(): String = "discover_enabled"
}
