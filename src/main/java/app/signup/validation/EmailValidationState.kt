package app.signup.validation

/** The outcome of checking an email address the user typed. */
enum class EmailValidationState {
    /**
     * Every entry other than VALID names one way the email failed the check.
     */
    VALID,
    EMAIL_EMPTY,
    INVALID_EMAIL_FORMAT,
    INVALID_HAS_PLUS,
}
