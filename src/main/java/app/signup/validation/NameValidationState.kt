package app.signup.validation

/** The outcome of checking a name the user typed against the invalid-word list. */
enum class NameValidationState {
    /**
     * Every entry other than VALID names one way the name failed the check.
     */
    VALID,
    EMPTY,
    CONTAINS_INVALID_LANGUAGE,
}
