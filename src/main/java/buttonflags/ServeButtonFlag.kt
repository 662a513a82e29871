package buttonflags

import app.flags8.FeatureFlag

/**
 * Feature flag that serves the daily reward state on the scan button.
 */
object ServeButtonFlag : FeatureFlag {
    /**
     * This string is the flag's lookup key; the configured flag must use the same one.
     */
    override fun key(): String = "daily_reward_scan_button"
}
