/*
 * A one-argument function object whose label picks one of four behaviours. It uses two captured
 * values, first and second, and their types depend on the label.
 */
package app.ui4

import geometry.Rect
import input.EditableText
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import measure.Bounds
import app.types.SizeData
import phone.PhoneVerificationViewModel
import app.environment.DataState
import runtime.MutableState
import app.textinput.TextChange
import auth.verification.VerificationUiState

class CaseLambda1Pair(
    val label: Int,
    val first: Any?,
    val second: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        when (this.label) {
            0 -> {
                val registry = this.first as TextData2
                val key = this.second
                // The key leaves the registry's active set before a RemovalHandle for the same
                // registry and key is returned.
                registry.activeKeys.remove(key)
                return RemovalHandle(registry, key)
            }

            1 -> {
                val index = p1 as Int
                // The item at the index is mapped through the captured function; an out-of-range
                // index throws.
                val item = (this.second as List<*>)[index]

                return (this.first as Function1<Any?, Any?>).invoke(item)
            }

            2 -> {
                val newSize = p1 as SizeData

                (this.first as Function1<Any?, Any?>).invoke(newSize)
                val state = this.second as MutableState<Any?>
                if ((state.value as Rect) == Rect.Zero) {
                    state.value = Bounds.of(newSize)
                }
                return Unit
            }

            else -> {
                val textDataChange = p1 as TextChange
                val model = this.first as PhoneVerificationViewModel
                // A failed earlier phone request, or a user error during validation, is cleared
                // before the new text is applied.
                if (
                    model.getPhoneRequest() is DataState.ErrorState ||
                    model.updateResultFlow.flow.value is VerificationUiState.ValidatingState.UserErrorState
                ) {
                    model.resetPhoneRequest()
                }

                (this.second as EditableText).tryUpdateValue(textDataChange)
            }

        }
        // Labels 0 and 1 return earlier; labels 2 and above end here with Unit.
        return Unit
    }
}
