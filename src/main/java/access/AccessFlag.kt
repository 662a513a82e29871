package access

import app.flags8.FeatureFlag

/**
 * Full boost access: a user without it is treated as a free user and gets the narrower boost
 * display modes. The key is named after the flag (the original key is not known).
 */
object AccessFlag : FeatureFlag {
    /**
     * The flag store looks the flag up by this string, so changing it reads a different flag.
     */
    override fun key(): String = "boosts_full_access"
}
