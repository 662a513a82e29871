/*
 * Maps an EnterExitState to a float. Visible gives 1. PreEnter and PostExit give the target value
 * of the enter or exit spec, or 1 when that transition has no value spec.
 */
package app.animation3

import androidx.compose.animation.ExitTransition
import kotlin.jvm.internal.Lambda

class EnterExitAlphaLambda(
    @JvmField val enter: EnterTransition,
    @JvmField val exit: ExitTransition
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val state = p1 as EnterExitState
        val value = when (state) {
            EnterExitState.Visible -> 1.0f
            EnterExitState.PreEnter -> enter.data.valueSpec?.targetValue ?: 1.0f
            EnterExitState.PostExit -> exit.data.valueSpec?.targetValue ?: 1.0f
        }
        return value
    }
}
