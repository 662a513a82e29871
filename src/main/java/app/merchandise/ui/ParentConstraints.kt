/*
 * Calls scope.f with m0_2(i0_2.a), then i_2.a with the scope and its c.
 */
package app.merchandise.ui

import kotlin.jvm.functions.Function1
import l4.i0_2
import l4.i_2
import l4.m0_2

object ParentConstraints : Function1<i_2, Unit> {
    override fun invoke(scope: i_2) {
        scope.f(m0_2(i0_2.a))
        i_2.a(scope, scope.c)
    }
}
