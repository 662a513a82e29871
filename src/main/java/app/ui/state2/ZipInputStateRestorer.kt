/*
 * Rebuilds a ZipInputState from the map written by ZipInputStateSaver, reading the same three
 * keys. The scope and callbacks come from this restorer's constructor instead of the map.
 */
package app.ui.state2

import app.zipcode.ZipCodeInput
import com.lanlevan.lanlevan.compose.state.ZipCodeValidityState
import kotlinx.coroutines.CoroutineScope

internal class ZipInputStateRestorer(
    private val initialValue: String,
    private val coroutineScope: CoroutineScope,
    private val onAutofilled: (String) -> Unit,
    private val onZipChanged: ((ZipCodeInput) -> Unit)?,
) : (Map<String, Any?>) -> ZipInputState {
    override fun invoke(saveable: Map<String, Any?>): ZipInputState {
        // These casts are unchecked. A missing key or a value of another type throws instead of
        // falling back to a default.
        val zipCode = saveable["initial_value_key"] as String
        val validityState = saveable["validity_state_key"] as ZipCodeValidityState
        val apiError = saveable["initial_api_error"] as Boolean

        return ZipInputState(
            initialValue = zipCode,
            initialValidityState = validityState,
            initialValidationError = initialValue,
            initialApiError = apiError,
            coroutineScope = coroutineScope,
            onZipChanged = onZipChanged,
            onAutofilledSuccessfully = onAutofilled,
        )
    }
}
