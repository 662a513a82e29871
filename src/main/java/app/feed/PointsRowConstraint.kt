package app.feed

import kotlin.Unit
import kotlin.jvm.functions.Function1

// Lines the reference up with the anchor's horizontal edges and overlaps one of its sides by 12.
class PointsRowConstraint(
    val anchor: l4.k_2,
) : Function1<l4.i_2, Unit> {
    /**
     * The horizontal edges come from the anchor, with a -12 overlap on the other axis.
     */
    override fun invoke(ref: l4.i_2) {
        l4.s0_2.a_2.a(ref.g, anchor.e, -12f, 4)
        l4.o1_2.a_2.a(ref.d, anchor.b, 0.0f, 6)
        l4.o1_2.a_2.a(ref.f, anchor.d, 0.0f, 6)
    }
}
