/*
 * A one-argument callback whose behaviour depends on kind: kind 0 takes a String, and any other
 * kind hands an a0_2 argument to w_2 along with data and the wrapped callback.
 */
package app.coupons

import app.configure.ActionCallbackLambda
import g3.d4_2
import l3.a0_2
import l3.w_2
import r1.l2_2

class ActionLambda(val data: Any?, val callback: Function<*>, val kind: Int) :
    Function1<Any?, Unit> {

    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                argument as String

                val dismissible = data as d4_2?
                dismissible?.a()

                // The casts are unchecked, so a callback or argument that does not fit the kind
                // throws ClassCastException only when it is invoked.
                callback as Function1<String, Unit>

                callback.invoke(argument)
            }
            else -> {
                argument as a0_2
                w_2.f(argument, data as String)
                w_2.e(argument, null, ActionCallbackLambda(callback as Function0<Unit> as l2_2, 1))
            }
        }
    }
}
