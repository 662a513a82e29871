/*
 * Links the receiver's e to the held reference's e, then links its d and f to b and d of the
 * receiver's own c.
 */
package app.pelrara

import l4.i_2
import l4.k_2
import l4.o1_2
import l4.s0_2

public class LinkEndBlock(
    public val reference: k_2,
) : Function1<i_2, Unit> {
    override fun invoke(constrainAs: i_2) {
        s0_2.a_2.a(constrainAs.e, reference.e, 0.0f, 6)
        val reference = constrainAs.c
        o1_2.a_2.a(constrainAs.d, reference.b, 0.0f, 6)
        o1_2.a_2.a(constrainAs.f, reference.d, 0.0f, 6)
    }
}
