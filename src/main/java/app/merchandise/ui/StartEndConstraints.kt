/*
 * Calls scope.f with m0_2(j0_2.a), pairs scope d and f with c.b and c.d at 0f, then scope g with
 * refs.c at 24.
 */
package app.merchandise.ui

import kotlin.jvm.functions.Function1
import l4.i_2
import l4.j0_2
import l4.k_2
import l4.m0_2
import l4.o1_2
import l4.s0_2

class StartEndConstraints(private val refs: k_2) : Function1<i_2, Unit> {

    override fun invoke(scope: i_2) {
        scope.f(m0_2(j0_2.a))
        o1_2.a_2.a(scope.d, scope.c.b, 0f, 6)
        o1_2.a_2.a(scope.f, scope.c.d, 0f, 6)
        s0_2.a_2.a(scope.g, refs.c, 24, 4)
    }
}
