package app.navigation.graph

/**
 * Returns the same library transition value for every scope.
 */
object NoTransition : (androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>) -> Any {
    /**
     * Ignores the scope; every entry gets the same value.
     */
    override fun invoke(scope: androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>): Any =
        androidx.compose.animation.ExitTransition.None
}
