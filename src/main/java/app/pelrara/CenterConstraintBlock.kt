package app.pelrara

import l4.h0_2
import l4.i_2
import l4.m0_2
import l4.o1_2
import l4.s0_2

/**
 * Constraint block that pins the element to the parent's reference lines and applies one shared
 * dimension setting.
 */
public object CenterConstraintBlock : Function1<i_2, Unit> {
    override fun invoke(constrainAs: i_2) {
        // Anchors the element to the parent reference of the scope.
        val reference = constrainAs.c
        // Same call shape recurs in every block: a zero margin with the trailing 6 passed
        // unchanged.
        s0_2.a_2.a(constrainAs.e, reference.c, 0.0f, 6)
        o1_2.a_2.a(constrainAs.d, reference.b, 0.0f, 6)
        o1_2.a_2.a(constrainAs.f, reference.d, 0.0f, 6)
        // Applied after the links so the dimension rule is set on an already anchored element.
        constrainAs.f(m0_2(h0_2.a))
    }
}
