package app.signup.validation

/** The outcome of checking the region (state) the user entered. */
enum class RegionValidationState {
    /**
     * Every entry other than VALID names one way the region failed the check.
     */
    VALID,
    EMPTY,
    UNSUPPORTED_REGION,
}
