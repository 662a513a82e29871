/*
 * One function object whose branch is fixed by mode. Mode 0 passes the argument and target to
 * n1_2.a. Mode 1 calls into the argument module with a value taken from target. Any other mode
 * sends a Throwable's message to a string callback.
 */
package app.referral.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import g61.z1_2
import androidx.constraintlayout.compose.Measurer
import l4.n1_2
import n41.l_2
import q41.d0_2

class MultiBranchLambda(
    private val target: Any?,
    private val mode: Int,
) : (Any?) -> Any? {
    /**
     * If p1 or target has the wrong type for the chosen mode, the cast throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            n1_2.a(p1 as SemanticsPropertyReceiver, target as Measurer)
            Unit
        }
        1 -> {
            val module = p1 as d0_2
            // builtIns.getArrayType(INVARIANT, stringType)
            module.n().h(z1_2.INVARIANT, (target as l_2).u())
        }
        else -> {
            // A null message falls back to a fixed text, and its %s is passed on unformatted.
            val error = p1 as Throwable
            (target as (String) -> Any?).invoke(
                error.message ?: "There was an issue installing the required extensions. %s"
            )
            Unit
        }
    }
}
