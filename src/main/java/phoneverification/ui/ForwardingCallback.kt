/*
 * One-argument adapter whose `$type` codes 0 to 3 call a string function, store into slot 0 of an
 * array, read a list item's key by index, or run a no-argument function, while other codes pass a
 * number on as a Double.
 */
package phoneverification.ui

import controls.ControlDefaults
import keyeditems.KeyedItem

/**
 * Dispatches on `$type`; each value forwards to a different kind of target held in `$tmp0`.
 */
public class ForwardingCallback public constructor(
    private val `$tmp0`: Any,
    private val `$type`: Int
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(p0: Any?): Any? {
        if (`$type` == 0) {
            (`$tmp0` as Function1<String, Unit>).invoke(p0 as String)
            return Unit
        }
        if (`$type` == 1) {
            (`$tmp0` as Array<d3.e1_2?>)[0] = p0 as d3.e1_2
            return Unit
        }
        if (`$type` == 2) {
            return ((`$tmp0` as List<*>)[(p0 as Number).toInt()] as KeyedItem).key
        }
        if (`$type` == 3) {
            (`$tmp0` as Function0<Unit>).invoke()
            return Unit
        }
        // Converting through Float first loses precision, so an input of 0.1 arrives as
        // 0.10000000149011612.
        val value = (p0 as Number).toFloat().toDouble()
        val step = ControlDefaults.step
        (`$tmp0` as y1.e1_2).t(value)
        return Unit
    }
}
