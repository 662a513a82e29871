package offers

/**
 * The offer list section a deep link opens, passed as a navigation argument.
 */
enum class OfferSectionNavigationArg {
    /**
     * Passed by name, so renaming a constant breaks arguments already passed.
     */
    None,
    Suggested,
    Recent,
    Category,
    Points,
    Expiring,
    InProgress,
    Liked,
}
