package app.address.form

import app.textfield.TextFieldValueState

class ClickFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.a_2(arity, receiver, owner, name, signature, flags), (t3.j0_2) -> Unit {
    /**
     * Forwards the new value to the bound text field state, whose tryUpdateValue decides whether
     * to accept it.
     */
    override fun invoke(value: t3.j0_2) {
        (a as TextFieldValueState).tryUpdateValue(value)
    }
}
