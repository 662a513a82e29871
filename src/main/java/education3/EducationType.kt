package education3

/**
 * How an education step is shown; each type has its own remaining count in the user's education state.
 */
enum class EducationType {
    /**
     * Each constant picks which of Education's three remaining counters a recorded step lowers.
     */
    Peripheral,
    Blocking,
    Onboarding,
}
