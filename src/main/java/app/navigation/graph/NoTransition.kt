package app.navigation.graph

/**
 * Returns the same library transition value for every scope.
 */
object NoTransition : (androidx.compose.animation.c_2<ea.m_2>) -> Any {
    /**
     * Ignores the scope; every entry gets the same value.
     */
    override fun invoke(scope: androidx.compose.animation.c_2<ea.m_2>): Any =
        androidx.compose.animation.q_2.a
}
