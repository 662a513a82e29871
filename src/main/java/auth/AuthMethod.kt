package auth

/** How a provider account was connected, as reported in the pelmedor connect analytics. */
enum class AuthMethod {
    /**
     * Reordering these changes each constant's ordinal; renaming changes its name().
     */
    SIGN_IN,
    SIGNUP,
    SOCIAL_SIGN_IN,
}
