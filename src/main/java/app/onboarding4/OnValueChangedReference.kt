/*
 * Wraps a function reference as a TextFieldValue callback, where each new value is passed to
 * filter on a TextFieldState.
 */
package app.onboarding4

import androidx.compose.ui.text.input.TextFieldValue
import app.ui.state2.TextFieldState

class OnValueChangedReference(
    arity: Int,
    owner: Any?,
    klass: Class<*>?,
    name: String?,
    sig: String?,
    flags: Int
) : kotlin.jvm.internal.a_2(arity, owner, klass, name, sig, flags), (TextFieldValue) -> Unit {
    override operator fun invoke(value: TextFieldValue) {
        (a as TextFieldState).filter(value)
    }
}
