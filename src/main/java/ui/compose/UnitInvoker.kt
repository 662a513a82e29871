/*
 * Adapts a Kotlin lambda to a no-argument Unit function that runs it.
 */
package ui.compose

import kotlin.jvm.internal.Lambda

class UnitInvoker(action: Lambda<*>, private val mode: Int) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Throws ClassCastException at construction if action is not a Function0.
     */
    private val action: Function0<*> = action as Function0<*>

    override fun invoke() {
        when (mode) {
            0 -> action.invoke()
            else -> action.invoke()
        }
    }
}
