/*
 * Implements one Function1 whose behaviour is picked by id. For id 0 the scope argument is only
 * type-checked, and the result is a SheetDisposeResult holding the dismiss callback and the
 * visibility state. Otherwise the argument's int value indexes the captured list, and that element
 * goes to the wrapped function, whose result is returned.
 */
package app.reviewprompt

import app.onboarding.AboutLambda
import kotlin.jvm.internal.Lambda
import runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

// Shared lambda class: id 0 is the review prompt's disposable effect, other ids look up a list item.
class DisposableEffectLambda(
    val id: Int,
    val captured: Any?,
    val function: Function<*>
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                p1 as DisposableEffectScope
                val isVisible = captured as MutableState<Boolean>
                val onDismiss = function as AboutLambda
                return SheetDisposeResult(onDismiss, isVisible)
            }
            else -> {
                val index = (p1 as Number).toInt()
                val item = (captured as List<*>)[index]
                return (function as Function1<Any?, Any?>).invoke(item)
            }
        }
    }
}
