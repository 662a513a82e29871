package app.navigation.graph

/**
 * Transition built from a 200 ms animation spec.
 */
object FadeInTransition : (androidx.compose.animation.c_2<ea.m_2>) -> Any {
    /**
     * Always builds a new 200 ms spec with zero delay; the scope is never read.
     */
    override fun invoke(scope: androidx.compose.animation.c_2<ea.m_2>): Any =
        // The trailing 2 arguments are the default-parameter masks of the library calls
        androidx.compose.animation.p_2.f(b1.l_2.f(200, 0, b1.g0_2.d, 2), 2)
}
