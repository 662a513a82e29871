/*
 * Shows Loading while the disconnect use case runs, then Disconnected if it returns true, or None
 * otherwise.
 */
package pelmedor.landing

import pelmedor.scanning.state.ProviderLogoDisconnected
import pelmedor.scanning.state.ProviderLogoState

internal class DisconnectCoroutine(private val viewModel: PelmedorScanDisconnectViewModel) {
    suspend operator fun invoke() {
        viewModel._uiState.value = ProviderLogoState.Loading
        viewModel._uiState.value = if (viewModel.disconnectUseCase())  ProviderLogoDisconnected else ProviderLogoState.None
    }
}
