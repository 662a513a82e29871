package app.auth.navigation

/**
 * The social sign-in a login route was opened for; it travels in the route by its name.
 */
enum class LoginSource {
    Facebook,
    Google;

    /**
     * Matching is case-sensitive: "google" gives null; only "Facebook" or "Google" match.
     */
    companion object {
        /** The source of that name, or null for a missing or unknown name. */
        fun valueOfOrNull(name: String?): LoginSource? = entries.firstOrNull { it.name == name }
    }
}
