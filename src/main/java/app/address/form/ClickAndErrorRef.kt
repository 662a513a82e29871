/*
 * One callback class serves two targets, chosen by kind. Kind 0 passes a TextFieldValue to
 * tryUpdateValue on the inherited a, and any other kind stores the argument as an update-me view
 * model's selected region.
 */
package app.address.form

import app.textfield.TextFieldValueState
import app.me.viewmodels.UpdateMeViewModel
import app.collection.TitledText

class ClickAndErrorRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : kotlin.jvm.internal.a_2(arity, receiver, owner, name, signature, flags), (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> (a as TextFieldValueState).tryUpdateValue(arg as androidx.compose.ui.text.input.TextFieldValue)
            else -> (a as UpdateMeViewModel).selectedRegionState.value = arg as TitledText?
        }
    }
}
