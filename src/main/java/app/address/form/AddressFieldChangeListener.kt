/*
 * Acts as a one-argument callback whose untyped fields are cast differently per variant. Variant 0
 * writes the new TextFieldValue into a MutableState and passes its text to a String callback. Any
 * other variant launches VerifyPhoneCoroutine on defaultValue as a CoroutineScope, passing the
 * received string, the view model and a TextFieldState.
 */
package app.address.form

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.phoneauth.VerifyPhoneCoroutine
import phoneverification.viewmodel.PhoneVerificationViewModel
import app.ui.state2.TextFieldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddressFieldChangeListener(
    val variant: Int,
    val defaultValue: Any?,
    val callback: Any?,
    val state: Any?,
) : Function1<Any?, Unit> {

    override fun invoke(txt: Any?) {
        when (variant) {
            0 -> {
                val newTxt = txt as TextFieldValue
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<TextFieldValue>).value = newTxt
                val text = newTxt.text
                // When the text is unchanged, the state is still updated, so a selection-only
                // change is stored, but the callback is skipped.
                if (defaultValue as String != text)
                    @Suppress("UNCHECKED_CAST")
                    (callback as (String) -> Unit).invoke(text)
            }

            else -> {
                val smsMessage = txt as String
                (defaultValue as CoroutineScope).launch(
                    block = VerifyPhoneCoroutine(
                        callback as PhoneVerificationViewModel,
                        smsMessage,
                        state as TextFieldState, null
                    )
                )
            }
        }
    }
}
