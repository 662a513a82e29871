package app.melvibex

private fun DrawWithContentAlpha(alpha: Float): s2.c_2.() -> Unit = {
    with(receiver = this) {
        // apply the transform, paint the gradient, restore the canvas, then draw the content on top
        val size = l1()
        val GlowingColorStops = e1()
        val canvas = GlowingColorStops.c()
        GlowingColorStops.a().p()
        GlowingColorStops.a.d(size, alpha)
        // The first colour is repeated at the end so the gradient returns to its starting colour.
        val colors: List<q2.q0_2> = listOf(
            q2.s0_2.c(4293682946L),
            q2.s0_2.c(4294889352L),
            q2.s0_2.c(4293682946L)
        )
        s2.f_2.t0(this, q2.i1_2(colors, null, p2.d_2.b, p2.d_2.c, 0), p2.j_2.e(c()), 0L, 0.0f, null, 5, 60)
        GlowingColorStops.a().j()
        GlowingColorStops.b(canvas)
        // Content is drawn last so it appears on top of the gradient, after the canvas has been
        // restored.
        v1()
    }
}
