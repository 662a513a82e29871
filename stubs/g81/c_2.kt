// Stand-in: Mozilla android-components' engine session (concept-engine's EngineSession, R8-renamed g81.c_2), which no served artifact holds. A session only keeps whether it is active and whether it was closed, its tracking protection policy, settings and last requested url; it loads and renders nothing.
package g81

abstract class c_2 {
    /** A listener of the session's events (EngineSession.Observer). */
    interface b_2

    /** How urgently the engine treats the session (EngineSession.SessionPriority). */
    enum class f_2 { DEFAULT, HIGH }

    /** The session's settings (EngineSession.Settings): the user agent the Gecko script runner sets. */
    class Settings {
        var userAgentString: String? = null
    }

    /**
     * The tracking protection a session applies (EngineSession.TrackingProtectionPolicy): the tracker categories
     * blocked and the cookie policies. The constant names are the engine's (remote engine settings name them).
     */
    class TrackingProtectionPolicy(
        val trackingCategories: Array<TrackingCategory>,
        val cookiePolicy: CookiePolicy,
        val cookiePolicyPrivateMode: CookiePolicy,
        val strictSocialTrackingProtection: Boolean?,
        val cookiePurging: Boolean,
    ) {
        enum class CookiePolicy {
            ACCEPT_ALL, ACCEPT_ONLY_FIRST_PARTY, ACCEPT_NONE, ACCEPT_VISITED, ACCEPT_NON_TRACKERS,
            ACCEPT_FIRST_PARTY_AND_ISOLATE_OTHERS
        }

        enum class TrackingCategory {
            NONE, AD, ANALYTICS, SOCIAL, CONTENT, TEST, CRYPTOMINING, FINGERPRINTING, MOZILLA_SOCIAL, EMAIL,
            SCRIPTS_AND_SUB_RESOURCES, RECOMMENDED, STRICT
        }

        companion object {
            /** A policy of the given categories and cookie policies. */
            fun select(
                trackingCategories: Array<TrackingCategory>,
                cookiePolicy: CookiePolicy,
                cookiePolicyPrivateMode: CookiePolicy,
                strictSocialTrackingProtection: Boolean?,
                cookiePurging: Boolean,
            ): TrackingProtectionPolicy = TrackingProtectionPolicy(
                trackingCategories, cookiePolicy, cookiePolicyPrivateMode, strictSocialTrackingProtection, cookiePurging
            )
        }
    }

    var active: Boolean = false
        private set

    var closed: Boolean = false
        private set

    open val settings: Settings = Settings()

    var trackingProtectionPolicy: TrackingProtectionPolicy? = null
        private set

    var url: String? = null
        private set

    /** Marks the session active (shown) or not. */
    open fun c(active: Boolean) {
        this.active = active
    }

    /** Closes the session for good. */
    open fun a() {
        closed = true
        active = false
    }

    /** Sets the tracking protection the session applies. */
    open fun updateTrackingProtection(policy: TrackingProtectionPolicy) {
        trackingProtectionPolicy = policy
    }

    /** Asks the session to load [url] (kept; nothing is loaded). */
    open fun loadUrl(url: String) {
        this.url = url
    }
}
