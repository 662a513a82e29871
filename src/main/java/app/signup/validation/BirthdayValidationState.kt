package app.signup.validation

/** The outcome of checking a birthday the user typed. */
enum class BirthdayValidationState {
    /**
     * Every entry other than VALID names one way the birthday failed the check.
     */
    VALID,
    EMPTY,
    INVALID_FORMAT,
    INVALID_AGE,
}
