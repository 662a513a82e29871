/*
 * Turns a text field state and a String callback into one single-argument function whose branch is
 * fixed by the constructor used. The secure-state constructor gives kind 0: the argument must be a
 * TextFieldValue, which is filtered into the state before its text is passed on. The other
 * constructor gives kind 1, which ignores the argument.
 */
package app.compose.text

import androidx.compose.ui.text.input.TextFieldValue
import app.helpcenter.callbacks.BackNavigationRef
import app.ui.state2.SecureTextFieldState
import app.ui.state2.TextFieldState
import kotlin.jvm.internal.Lambda

class ActionHandlerLambda : Lambda<Unit>, Function1<Any?, Unit> {
    val kind: Int
    val callback: Function1<String, Any?>
    val state: TextFieldState

    constructor(backNavigationRef: BackNavigationRef, textFieldState: TextFieldState) : super(1) {
        kind = 1
        callback = backNavigationRef
        state = textFieldState
    }

    constructor(secureTextFieldState: SecureTextFieldState, onValueChange: Function1<String, Any?>) : super(1) {
        kind = 0
        state = secureTextFieldState
        callback = onValueChange
    }

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // An argument of any other type makes this cast throw.
                val value = arg as TextFieldValue
                (state as SecureTextFieldState).filter(value)
                val text = value.annotatedString.text
                callback.invoke(text)
            }
            else -> {
                // Keyboard action: hand over the field's current text.
                val text = state.text
                callback.invoke(text)
            }
        }
    }
}
