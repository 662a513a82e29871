package app.feed

import kotlin.Unit
import kotlin.jvm.functions.Function1

// Attaches to the anchor's edge with a negative margin of 22, so the two overlap.
class BadgeTopConstraint(
    val width: l4.k_2
) : Function1<l4.i_2, Unit> {
    /**
     * The -22 margin makes the reference overlap the anchor instead of sitting next to it.
     */
    override fun invoke(cr: l4.i_2) {
        l4.o1_2.a_2.a(cr.f, width.b, -22f, 4)
        l4.s0_2.a_2.a(cr.e, width.c, 0.0f, 6)
    }
}
