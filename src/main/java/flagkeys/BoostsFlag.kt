package flagkeys

import app.flags8.FeatureFlag

/**
 * Whether boosts are enabled on discover; while off, boost-only display modes fall back to
 * "for you". The key is named after the flag (the original key is not known).
 */
object BoostsFlag : FeatureFlag {
    /**
     * The key that is looked up; changing it reads a different flag value.
     */
    override fun key(): String = "boosts_enabled"
}
