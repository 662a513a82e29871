package app.onboarding4

import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.AdaptedFunctionReference
import app.ui.state2.TextFieldState

// Adapter: forwards text value changes from the input field to the state holder
class InputFieldValueForwarder(
	arity: Int,
	receiver: Any?,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), (TextFieldValue) -> Unit {

	/**
	 * The receiver must be a TextFieldState or the cast throws; the result of onValueChanged is
	 * discarded.
	 */
	override fun invoke(p0: TextFieldValue) {
		(receiver as TextFieldState).onValueChanged(p0)
	}
}
