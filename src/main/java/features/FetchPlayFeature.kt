package features

import app.flags8.FeatureFlag

/**
 * Feature flag for Fetch Play (read by the main view model before playtime is initialized).
 */
object FetchPlayFeature : FeatureFlag {
    /**
     * Renaming this key string changes which flag is read.
     */
    override fun key(): String = "fetch_play"
}
