package socialflags

import app.flags8.FeatureFlag

/**
 * While on, the social tab opens the Compose social screen instead of the older fragment. The key
 * is named after the flag (the original key is not known).
 */
object ComposeSocialFlag : FeatureFlag {
    /**
     * Changing this key detaches the flag from its server value.
     */
    override fun key(): String = "compose_social"
}
