/*
 * Creates the initial loading-flag holder from a device-verification state. It is used as the init
 * lambda of a rememberSaveable call.
 */
package account.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import account.link.DeviceVerificationUiState
import account.link.DeviceVerificationUiStateShown

internal class EmailStateProvider(
    private val state: DeviceVerificationUiState,
) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        // The cast throws ClassCastException for any state other than the shown variant, so this
        // must only be built from a shown state.
        return mutableStateOf(value = (state as DeviceVerificationUiStateShown).sent)
    }
}
