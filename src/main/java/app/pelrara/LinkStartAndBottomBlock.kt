/*
 * Links the receiver's e to the held reference's c, and its f to d of its own c, both with 0.0f
 * and 6.
 */
package app.pelrara

import l4.i_2
import l4.k_2
import l4.o1_2
import l4.s0_2

public class LinkStartAndBottomBlock(
    public val reference: k_2,
) : Function1<i_2, Unit> {
    override fun invoke(constrainAs: i_2) {
        s0_2.a_2.a(constrainAs.e, reference.c, 0.0f, 6)
        o1_2.a_2.a(constrainAs.f, constrainAs.c.d, 0.0f, 6)
    }
}
