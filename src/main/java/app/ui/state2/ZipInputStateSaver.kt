/*
 * Saves a ZipInputState as a map of its zip code, validity state and API-error flag.
 */
package app.ui.state2

import androidx.compose.runtime.saveable.SaverScope

internal val ZipInputStateSaver : (SaverScope, ZipInputState) -> Any = { scope, original ->
    mapOf(
        "initial_value_key" to original.zipCode,
        "validity_state_key" to original.validityState,
        "initial_api_error" to original.apiError.value,
    )
}
