package app.social.ui

import r1.g6_2

object ToolbarContentLambda : Function2<y1.k_2, Int, Unit> {

    // Skips when the group is unchanged; otherwise lays out a box holding the indicator.
    override operator fun invoke(composer: y1.k_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.j()) {
            composer.G()
        } else {
            val base = androidx.compose.ui.g_2.a_2.b

            val filled = androidx.compose.foundation.layout.i_2.e(base, 1.0F)

            val size = 48f

            val modifier = androidx.compose.foundation.layout.i_2.g(filled, size)

            val alignment = k2.b_2.a_2.h

            composer.w(733328855)
            val measurePolicy = g1.j_2.c(alignment, false, composer)
            composer.w(-1323940314)
            val keyHash = composer.H()
            val localMap = composer.o()
            val factory = f3.e_2.a_2.b_6
            val content = d3.z_2.b(modifier)
            // Layout nodes can only be emitted into the expected applier; anything else aborts.
            if (composer.k() !is y1.e_2) {
                sz0.q_2.b()
                throw NullPointerException()
            }
            composer.C()
            // While inserting, a new node is created from the factory; otherwise the existing node
            // is reused.
            if (composer.g()) {
                composer.F(factory)
            } else {
                composer.p()
            }
            // Measure policy and locals are written into the node before content, matching the
            // layout's expected order.
            y1.s3_2.a(measurePolicy, f3.e_2.a_2.f_4, composer)
            y1.s3_2.a(localMap, f3.e_2.a_2.e_4, composer)
            val setKeyHash = f3.e_2.a_2.h
            // The composite key is written only when inserting or when it differs from the stored
            // one.
            if (composer.g() || composer.x() != keyHash) {
                a1.y0_2.a(keyHash, composer, keyHash, setKeyHash)
            }
            a1.z0_2.a(0, content, y1.p2_2(composer), composer, 2058660585)
            g6_2.b(androidx.compose.foundation.layout.i_2.o(base, size), 0L, 0.0F, 0L, 0, composer, 6, 30)
            // Closes the groups opened for the box; removing it leaves the composer unbalanced.
            o1.h_2.c(composer)
        }
    }
}
