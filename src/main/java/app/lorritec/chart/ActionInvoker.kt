package app.lorritec.chart

import kotlin.jvm.functions.Function0

/**
 * Helper class to invoke action callbacks.
 */
class ActionInvoker(
    private val onClick: () -> Unit
): Function0<Unit> {
    /**
     * Wraps a callback so it can be passed where a Function0 is expected.
     */
    override fun invoke() {
        onClick()
    }
}
