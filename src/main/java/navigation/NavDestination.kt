package navigation

/** A main tab as a tab reselect names it (ScrollToTopOnReselectEffect); Empty once that reselect has been handled. */
sealed interface NavDestination {
    /**
     * The value once a reselect is handled; it names no tab.
     */
    data object Empty : NavDestination

    data object Discover : NavDestination

    data object Shop : NavDestination
}
