package app.social

/** The social sub tabs whose last visit is stored under "social_sub_tab_last_accessed_" + name. */
enum class SocialTab {
    /**
     * The storage key is built from the entry name, so renaming it loses that tab's saved last
     * visit.
     */
    FRIENDS_TAB_TAB,
}
