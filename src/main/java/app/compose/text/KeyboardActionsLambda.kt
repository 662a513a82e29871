/*
 * Keyboard-action handler that hands the string at value.a_6.a, fixed when it was built, to the
 * submit handler, ignoring the scope.
 */
package app.compose.text

import o1.KeyboardActionScope
import androidx.compose.ui.text.input.TextFieldValue
import app.phoneauth.OtpSubmitHandler

class KeyboardActionsLambda(onSubmit: OtpSubmitHandler, private val value: TextFieldValue) :
    Function1<KeyboardActionScope, Unit> {
    private val onSubmit: Function1<String, Unit> = onSubmit

    override fun invoke(scope: KeyboardActionScope) {
        val text = this.value.a_6.a
        this.onSubmit.invoke(text)
    }
}
