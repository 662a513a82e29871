/*
 * Links the receiver's e to startReference's e and its g to endReference's c, then links its d and
 * f to b and d of its own c. A single h0_2.a value, wrapped in m0_2 separately for each call, then
 * goes to both f and d.
 */
package app.pelrara

import l4.h0_2
import l4.i_2
import l4.k_2
import l4.m0_2
import l4.o1_2
import l4.s0_2

public class LinkTwoReferencesBlock(
    public val startReference: k_2,
    public val endReference: k_2,
) : Function1<i_2, Unit> {
    override fun invoke(constrainAs: i_2) {
        s0_2.a_2.a(constrainAs.e, startReference.e, 0.0f, 6)
        s0_2.a_2.a(constrainAs.g, endReference.c, 0.0f, 6)
        val reference = constrainAs.c
        o1_2.a_2.a(constrainAs.d, reference.b, 0.0f, 6)
        o1_2.a_2.a(constrainAs.f, reference.d, 0.0f, 6)
        h0_2.a.let {
            constrainAs.f(m0_2(it))
            constrainAs.d(m0_2(it))
        }
    }
}
