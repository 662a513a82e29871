package flowstate

/** Whether a screen is showing (resumed) or not (paused): its loading shimmer runs only while it shows. */
sealed interface ScreenVisibility

/**
 * Singletons: compare them with is or ==, and each prints its own name.
 */
data object ScreenVisible : ScreenVisibility

data object ScreenHidden : ScreenVisibility
