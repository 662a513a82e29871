/*
 * Returns p_2.v called with the same spec arguments as EnterTransitionSpec, plus
 * ExitIntArgumentMapper.
 */
package app.nav.graph

object ExitTransitionSpec : Function1<androidx.compose.animation.c_2, Any?> {
    override fun invoke(
        fragmentTransaction: androidx.compose.animation.c_2,
    ): Any? = androidx.compose.animation.p_2.v(
        b1.l_2.f(200 * 2, 0, b1.g0_2.b, 2),
        ExitIntArgumentMapper,
    )
}
