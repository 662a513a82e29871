package app.feed

import kotlin.Unit
import kotlin.jvm.functions.Function1

// Pins the reference to the parent's edges.
class CenterConstraint(arity: Int) : Function1<l4.i_2, Unit> {
    /**
     * Links both horizontal edges and one vertical edge to the parent with zero margin, so the
     * reference is centred between them.
     */
    override fun invoke(cr: l4.i_2) {
        val parent = cr.c
        l4.o1_2.a_2.a(cr.d, parent.b, 0.0f, 6)
        l4.o1_2.a_2.a(cr.f, parent.d, 0.0f, 6)
        l4.s0_2.a_2.a(cr.e, parent.c, 0.0f, 6)
    }

    companion object {

        /**
         * A shared instance that holds no state. It is used directly, without a remember group.
         */
        val INSTANCE = CenterConstraint(1)
    }
}
