/*
 * Sets the provider logo from one snapshot of provider statuses. The logo is None when the
 * provider id or statuses are missing, or when scanning is disabled. It is Blocking after a
 * completed scan, and Background while the provider is scanning or idle.
 */
package pelmedor.landing

import app.pelmedor.javascriptui.ScanState
import app.pelmedor.providerstatus.findProviderStatus
import pelmedor.scanning.state.ProviderLogoBackground
import pelmedor.scanning.state.ProviderLogoBlocking
import pelmedor.scanning.state.ProviderLogoState
import kotlinx.coroutines.flow.first

internal class ScanCoroutine(private val viewModel: PelmedorScanDisconnectViewModel) {
    suspend operator fun invoke() {
        // first() suspends until one value is emitted and uses only that value, so later status
        // changes are not followed.
        val statuses = viewModel.getProviderStatuses().first()
        val providerId = viewModel.providerId
        if (providerId == null || statuses == null) {
            viewModel._uiState.value = ProviderLogoState.None
            return
        }

        val providerStatus = statuses.findProviderStatus(providerId)
        // The when has no else, so it must cover every ScanState case, or the assignment will not
        // compile.
        viewModel._uiState.value = when (providerStatus) {
            is ScanState.Disabled -> ProviderLogoState.None
            is ScanState.CompletedScan -> ProviderLogoBlocking(providerId)
            is ScanState.Scanning, is ScanState.Idle -> ProviderLogoBackground(providerId)
        }
    }
}
