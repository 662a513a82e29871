package app.feed

import kotlin.Unit
import kotlin.jvm.functions.Function1

// Attaches to the anchor's opposite edge with a negative margin of 22, so the two overlap.
class SubtitleTopConstraint(
    val anchor: l4.k_2
) : Function1<l4.i_2, Unit> {
    /**
     * Uses the d edges on both sides instead of the f edge, so the overlap of 22 is on the
     * opposite side from the title's.
     */
    override fun invoke(cr: l4.i_2) {
        l4.o1_2.a_2.a(cr.d, anchor.d, -22f, 4)
        l4.s0_2.a_2.a(cr.e, anchor.c, 0.0f, 6)
    }
}
