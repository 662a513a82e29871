package app.feed

import kotlin.Unit
import kotlin.jvm.functions.Function1

// Places the reference 12 beyond the anchor and spans it across the parent's horizontal edges.
class PointsTextConstraint(
    val anchor: l4.k_2,
) : Function1<l4.i_2, Unit> {
    /**
     * The positive margin of 12 leaves a gap from the anchor, while the horizontal edges follow
     * the parent.
     */
    override fun invoke(ref: l4.i_2) {
        l4.s0_2.a_2.a(ref.e, anchor.e, 12f, 4)
        val parent = ref.c
        l4.o1_2.a_2.a(ref.d, parent.b, 0.0f, 6)
        l4.o1_2.a_2.a(ref.f, parent.d, 0.0f, 6)
    }
}
