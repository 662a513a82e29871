package playtimeflags

import app.flags8.FeatureFlag

/** Switches the Playtime SDK off: while on, it is neither initialized nor asked whether it is. */
object PlaytimeDisabledFlag : FeatureFlag {
    /**
     * Identifies this flag; changing the string makes it a different flag.
     */
    override fun key(): String = "playtime_disabled"
}
