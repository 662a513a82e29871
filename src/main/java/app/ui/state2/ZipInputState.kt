/*
 * Holds the Compose state of a zip field of up to five digits. Each accepted edit flows through a
 * StateFlow pipeline that mirrors it into zipCode, adjusts validity at once, reports the change,
 * and revalidates after a 500 ms pause. Network results arrive separately through updateFromState,
 * and the pipeline's checks read the apiError it sets.
 */
package app.ui.state2

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.fetch.state.DataState
import app.ui.util.isDigits
import app.zipcode.ZipCodeInput
import com.lanlevan.lanlevan.compose.state.ZipCodeValidityState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ZipInputState(
    initialValue: String,
    initialValidityState: ZipCodeValidityState,
    initialValidationError: String?,
    initialApiError: Boolean,
    coroutineScope: CoroutineScope,
    private val onAutofilledSuccessfully: (String) -> Unit,
    private val onZipChanged: ((ZipCodeInput) -> Unit)?,
) {
    val apiError = mutableStateOf(initialApiError)

    var validityState by mutableStateOf(initialValidityState)

    /**
     * Recomputed when validityState changes. The text given at construction shows only while the
     * field is Invalid.
     */
    val validationError by derivedStateOf {
        if (validityState == ZipCodeValidityState.Invalid) {
            initialValidationError
        } else {
            null
        }
    }

    /**
     * A StateFlow skips a value equal to its current one, so re-entering the same text runs none
     * of the checks.
     */
    private val input = MutableStateFlow(initialValue)

    var zipCode by mutableStateOf(initialValue)
        private set

    init {
        // Order matters here. zipCode and the quick check run on every keystroke, but
        // updateValidity waits for 500 ms without change. For example, typing 1,2,3,4,5 quickly
        // gives one final check on 12345.
        input
            .onEach { zipCode = input.value }
            .onEach(::beforeDebounceCheck)
            .onEach { onZipChanged?.invoke(ZipCodeInput(it)) }
            .debounce(timeoutMillis = 500)
            .onEach(::afterDebounceCheck)
            .launchIn(coroutineScope)
    }

    fun updateFromState(state: DataState) {
        apiError.value = state is DataState.ErrorState

        validityState = when (state) {
            is DataState.ErrorState -> ZipCodeValidityState.Invalid
            is DataState.SuccessState -> ZipCodeValidityState.Valid
            else -> ZipCodeValidityState.Initial
        }
    }

    fun onInputChanged(newValue: String) {
        // A rejected edit leaves the previous value in place. For example, 123456 or text failing
        // isDigits is ignored.
        if (newValue.length > 5 || newValue.isDigits().not()) return
        input.value = newValue
    }

    fun updateValidity(zipCode: String) {
        validityState = if (
            zipCode.length != 5 || zipCode.isDigits().not() || apiError.value
        ) {
            ZipCodeValidityState.Invalid
        } else {
            ZipCodeValidityState.Valid
        }
    }

    private fun beforeDebounceCheck(zipCode: String) {
        when {
            // Editing after an error clears it until the next check
            validityState == ZipCodeValidityState.Invalid -> {
                validityState = ZipCodeValidityState.Initial
            }
            zipCode.isBlank() -> {
                validityState = ZipCodeValidityState.Initial
                return
            }
            // A Valid field that becomes too short, fails isDigits or has an API error turns
            // Invalid at once, not after the pause.
            validityState == ZipCodeValidityState.Valid &&
                    (zipCode.length != 5 || zipCode.isDigits().not() || apiError.value ) -> {
                validityState = ZipCodeValidityState.Invalid
            }
        }
    }

    private fun afterDebounceCheck(zipCode: String) {
        // A blank field that was never flagged stays Initial instead of being marked Invalid for
        // its length.
        if (zipCode.isBlank() && validityState == ZipCodeValidityState.Initial) return

        updateValidity(zipCode)
    }
}
