package auth.models

/**
 * How an existing account was first signed up, as the server reports it for a duplicate phone
 * number; UNKNOWN when it does not say.
 */
enum class SignupSource {
    /**
     * Reordering changes each ordinal; renaming changes the name() a source is known by.
     */
    EMAIL,
    PHONE,
    GOOGLE,
    FACEBOOK,
    UNKNOWN
}
