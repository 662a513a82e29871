package app.signup.validation

/** The outcome of checking a phone number the user typed. */
enum class PhoneNumberValidationState {
    /**
     * Every entry other than VALID names one way the phone number failed the check.
     */
    VALID,
    EMPTY,
    INVALID,
    INVALID_LENGTH,
    INVALID_FORMAT,
}
