package galsavex.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

// One-argument lambda whose body is picked by kind: 0 sets the design info provider,
// 1 creates the dispose result, any other kind cancels the call.
class SwitchLambda(
    private val payload: Any,
    private val kind: Int,
) : (Any) -> Any {
    /**
     * The casts depend on kind: a payload or argument of another type for that kind throws
     * ClassCastException.
     */
    override fun invoke(value: Any): Any =
        when (kind) {
            0 -> {
                val scope = value as SemanticsPropertyReceiver
                scope.designInfoProvider = payload as Measurer
                Unit
            }
            1 -> {
                o1.r_2(payload as q1.a2_2)
            }
            else -> {
                (payload as yb1.b_2).cancel()
                Unit
            }
        }
}
