package app.shop.launch

/**
 * Where the merchant transition was launched from; travels by name in the merchant graph's
 * launch_source argument and is read back with valueOf.
 */
enum class LaunchSource {
    /**
     * Renaming a constant breaks valueOf for names already stored in navigation arguments.
     */
    DISCOVER,
    SEARCH,
    VIEW_ALL,
}
