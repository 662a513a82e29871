package playtimeflags

import app.flags8.FeatureFlag

/** Lets the Playtime catalog open at the caller's placement (PlaytimeLauncher). The key is named after the flag (the original key is not known). */
object CatalogPlacementFlag : FeatureFlag {
    /**
     * Identifies this flag; changing the string makes it a different flag.
     */
    override fun key(): String = "catalog_placement"
}
