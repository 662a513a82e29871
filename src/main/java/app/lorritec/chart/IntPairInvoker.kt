/*
 * Adapts a two-Int callback, stored as the reference's receiver, to a three-argument suspend-style
 * call.
 */
package app.lorritec.chart

import kotlin.jvm.functions.Function2

/**
 * Suspend-adapted reference to a callback taking two Int values.
 */
class IntPairInvoker(
    arity: Int, 
    receiver: Any?, 
    owner: Class<*>, 
    name: String, 
    signature: String, 
    flags: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    
    /**
     * Both arguments must be Numbers. They are narrowed with toInt, the continuation is ignored,
     * and Unit is returned directly without suspending.
     */
    override fun invoke(first: Any?, second: Any?, continuation: Any?): Any? {
        val int1 = (first as Number).toInt()
        val int2 = (second as Number).toInt()
        (this.receiver as Function2<Int, Int, Unit>).invoke(int1, int2)
        return Unit
    }
}
