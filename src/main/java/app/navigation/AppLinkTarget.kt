package app.navigation

/**
 * The screens a deep link or push notification can open, by the link text that names them (the
 * link's host, or a path segment under it). The current form of DeepLinkURLPieces.
 */
enum class AppLinkTarget(val value: String) {
    /**
     * Matching ignores case, so no two entries may share a text that differs only in case.
     */
    ARTICLES("articles"),
    START_E_RECEIPTS("ereceiptprocess"),
    E_RECEIPTS("galsavex"),
    SHOW_REWARD("show_reward"),
    SEARCH("search"),
    MY_REWARDS("myrewards"),
    OFFERS("offers"),
    BRANDS("brands"),
    BOOSTS("boosts"),
    VIEW_ARTICLE("viewarticle"),
    VIEW_FAQ("faq"),
    UPDATE_ME("update_me"),
    SWEEP_RESULTS("sweep_results"),
    FETCH_PLAY("fetch_play"),
    LEADERBOARDS("leaderboards"),
    /**
     * Links name this screen by its text, not the entry's name.
     */
    FRIENDS_ACTIVITY("my_pack"),
    FRIENDS_PROFILE("profile"),
    FRIENDS_LIST("friends"),
    FRIEND_REQUESTS("friend_requests"),
    REACTION_LIST("reaction_list"),
    GO_TO_PROVIDER("go_to_provider"),
    PARTNER_SOCIAL_LINK("partner_social_link"),
    CLUBS("clubs"),
    LOGIN("login");

    /**
     * Host, path and key all return the same link text, and each caller uses the one that fits its
     * link.
     */
    fun host(): String = value

    fun path(): String = value

    fun key(): String = value

    /** Whether a signed-out user may follow the link: only the sign-in link opens before sign-in. */
    fun isValid(): Boolean = this == LOGIN

    companion object {
        /** The target whose link text is [value], ignoring case; null for none. */
        fun fromValue(value: String?): AppLinkTarget? = entries.firstOrNull { it.value.equals(value, ignoreCase = true) }

        /**
         * Same as fromValue: a null or unknown text gives null.
         */
        fun fromString(value: String?): AppLinkTarget? = fromValue(value)
    }
}
