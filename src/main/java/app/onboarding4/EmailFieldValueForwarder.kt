package app.onboarding4

import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.AdaptedFunctionReference
import app.ui.state2.TextFieldState

// Adapter: forwards text value changes from the text field to the state holder
class EmailFieldValueForwarder(
	arity: Int,
	receiver: Any?,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), (TextFieldValue) -> Unit {

	/**
	 * The receiver is cast to TextFieldState on every call, so it must be the state holder passed
	 * at construction; the Boolean result of onValueChanged is dropped.
	 */
	override fun invoke(p0: TextFieldValue) {
		(receiver as TextFieldState).onValueChanged(p0)
	}
}
