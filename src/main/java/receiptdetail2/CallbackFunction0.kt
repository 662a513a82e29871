/*
 * Wraps two zero-argument callbacks as one function value: kind 0 calls the target function with
 * the string argument, and any other kind passes the argument to the host's onDelegate.
 */
package receiptdetail2

import ui.modifier.DensityDelegate
import hosts.ModifierHost
import kotlin.jvm.internal.Lambda

/** Function-value adapters for callback lambdas. */
class CallbackFunction0(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as (String) -> Unit)(argument as String)
            Unit
        }
        else -> {
            (target as ModifierHost).onDelegate.invoke(argument as DensityDelegate)
            Unit
        }
    }
}
