/*
 * Links the receiver's g to the held reference's c, then links its d and f to b and d of its own
 * c, and finally passes m0_2(h0_2.a) to f.
 */
package app.pelrara

import l4.h0_2
import l4.i_2
import l4.k_2
import l4.m0_2
import l4.o1_2
import l4.s0_2

public class LinkStartToGuideBlock(
    public val reference: k_2,
) : Function1<i_2, Unit> {
    override fun invoke(constrainAs: i_2) {
        s0_2.a_2.a(constrainAs.g, reference.c, 0.0f, 6)
        val reference = constrainAs.c
        o1_2.a_2.a(constrainAs.d, reference.b, 0.0f, 6)
        o1_2.a_2.a(constrainAs.f, reference.d, 0.0f, 6)
        constrainAs.f(m0_2(h0_2.a))
    }
}
