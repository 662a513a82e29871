package forms

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * One text field's value, kept across recompositions; each edit is also handed to [onValueChanged].
 * Written (exists nowhere; the onboarding referral step calls rememberFormState).
 */
class FormState(initialValue: String, private val onValueChanged: (String) -> Unit) {
    var value by mutableStateOf(initialValue)
        /**
         * Only onValueChange writes the value, so the callback sees every change.
         */
        private set

    fun onValueChange(newValue: String) {
        value = newValue
        onValueChanged(newValue)
    }
}

@Composable
fun rememberFormState(onValueChanged: (String) -> Unit): FormState =
    remember { FormState("", onValueChanged) }
