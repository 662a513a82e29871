package ui.compose

import g61.k1_2
import i61.j_2
import i61.k_2
import kotlin.jvm.internal.Lambda

/**
 * Mode 0 runs onAction as a no-argument function and returns Unit; any other mode expects a k1_2
 * and builds an error from its text.
 */
class ActionOrErrorFunction(private val onAction: Any, private val mode: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                (onAction as Function0<*>).invoke()
                Unit
            }
            else -> k_2.c(j_2.CANNOT_COMPUTE_ERASED_BOUND, (onAction as k1_2).toString())
        }
    }
}
