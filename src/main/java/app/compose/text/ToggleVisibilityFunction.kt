/*
 * A function reference bound to a SecureTextFieldState whose invoke flips the state's password
 * visibility. It serves as the remembered click handler of the toggle icon.
 */
package app.compose.text

import app.ui.state2.SecureTextFieldState
import kotlin.jvm.internal.FunctionReferenceImpl

class ToggleVisibilityFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Unit> {

    override fun invoke() {
        val secureTextFieldState = receiver as SecureTextFieldState
        // Reads the current value through isPasswordVisible and writes its opposite, so two calls
        // in a row restore the original value.
        val passwordVisible = !secureTextFieldState.isPasswordVisible()
        secureTextFieldState.passwordVisible.value = passwordVisible
    }
}
