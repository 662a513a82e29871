package p90

import app.flags8.FeatureFlag

/** While enabled, providers' e-receipts are pre-pulled by the periodic background scan. */
object GalsavexEnabledKey : FeatureFlag {
    /**
     * Changing this string makes the flag read a different stored value.
     */
    override fun key(): String = "galsavex_enabled"
}
