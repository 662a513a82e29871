/*
 * Links scope.e to the given anchor, then links scope.d and scope.f to the b and d members of
 * scope.c, each through an a call with 0.0f and 6, and returns Unit.
 */
package app.merchandise.ui

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import l4.o1_2

class ConstrainAnchorsLambda(
    val anchor: l4.m_2.a_2,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        val scope = p0 as l4.i_2
        l4.s0_2.a_2.a(scope.e, anchor, 0.0f, 6)
        val parent = scope.c
        val topAnchor = parent.b
        o1_2.a_2.a(scope.d, topAnchor, 0.0f, 6)
        val bottomAnchor = parent.d
        o1_2.a_2.a(scope.f, bottomAnchor, 0.0f, 6)
        return Unit
    }
}
