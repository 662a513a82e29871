/*
 * Calls s0_2.a_2.a with the scope's e, the held reference's e, 16 and 4.
 */
package app.merchandise.ui

import kotlin.jvm.functions.Function1
import l4.i_2
import l4.k_2
import l4.s0_2

class EndConstraints(private val refs: k_2) : Function1<i_2, Unit> {

    override fun invoke(scope: i_2) {
        s0_2.a_2.a(scope.e, refs.e, 16, 4)
    }
}
