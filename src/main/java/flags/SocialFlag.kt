package flags

import app.flags8.FeatureFlag

/** Social feature flags. PLAY_TAB shows the Play tab first in the social hub. The key is named after the flag (the original key is not known). */
enum class SocialFlag(private val flagKey: String) : FeatureFlag {
    /**
     * Each entry carries its own key, and key() returns it unchanged.
     */
    PLAY_TAB("social_play_tab");

    override fun key(): String = flagKey
}
