package ui.compose

import kotlin.jvm.internal.Lambda

/**
 * Mode 0 runs onAction as a no-argument function and returns Unit. The other mode belonged to a
 * lambda R8 merged in from kotlin-reflect (an erased-bound error type), which the app never uses.
 */
class ActionOrErrorFunction(private val onAction: Any, private val mode: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                (onAction as Function0<*>).invoke()
                Unit
            }
            else -> throw IllegalArgumentException("mode $mode")
        }
    }
}
