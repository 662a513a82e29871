package app.feed

import kotlin.Unit
import kotlin.jvm.functions.Function1

// Places the reference right after the anchor and spans it across the parent's horizontal edges.
class StrikethroughConstraint(
    val anchor: l4.k_2,
) : Function1<l4.i_2, Unit> {
    /**
     * Zero margin means the reference touches the anchor. Only the vertical link depends on the
     * anchor.
     */
    override fun invoke(ref: l4.i_2) {
        l4.s0_2.a_2.a(ref.e, anchor.e, 0.0f, 6)
        val parent = ref.c
        l4.o1_2.a_2.a(ref.d, parent.b, 0.0f, 6)
        l4.o1_2.a_2.a(ref.f, parent.d, 0.0f, 6)
    }
}
