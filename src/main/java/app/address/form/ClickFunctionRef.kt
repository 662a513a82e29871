/*
 * Function reference that casts the inherited a to TextFieldValueState and hands each
 * TextFieldValue to its tryUpdateValue.
 */
package app.address.form

import app.textfield.TextFieldValueState

class ClickFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.a_2(arity, receiver, owner, name, signature, flags), (androidx.compose.ui.text.input.TextFieldValue) -> Unit {
    /**
     * If a is another type, every call throws ClassCastException.
     */
    override fun invoke(value: androidx.compose.ui.text.input.TextFieldValue) {
        (a as TextFieldValueState).tryUpdateValue(value)
    }
}
