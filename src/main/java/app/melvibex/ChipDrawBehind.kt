/*
 * Draw callback that, on each call, reads the current alpha, builds a two-colour gradient brush
 * and draws it with s2.f_2.t0 between the canvas calls below.
 */
package app.melvibex

import androidx.compose.runtime.State

private class ChipDrawBehind(private val alpha: State<Float>) : (s2.f_2) -> Unit {
    override fun invoke(scope: s2.f_2) {
        // Reading the State inside invoke, rather than in the constructor, gives each draw the
        // latest animated value.
        val alphaValue = alpha.value
        with(receiver = scope) {
            // apply the animated transform, paint the gradient, then restore the canvas
            val size = l1()
            val GlowingColorStops = e1()
            val canvas = GlowingColorStops.c()
            GlowingColorStops.a().p()
            GlowingColorStops.a.d(size, alphaValue)
            val colors: List<q2.q0_2> = listOf(
                q2.s0_2.c(4293682946L),
                q2.s0_2.c(4294889352L)
            )
            s2.f_2.t0(this, q2.i1_2(colors, null, p2.d_2.b, p2.d_2.c, 0), p2.j_2.e(c()), 0L, 0.0f, null, 5, 60)
            GlowingColorStops.a().j()
            GlowingColorStops.b(canvas)
        }
    }
}
