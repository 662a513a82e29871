/*
 * Shows the scan sheet for a provider connection and binds its disconnect, scan and
 * background-scan actions to a view model built from the scan arguments. By default the view model
 * comes from Hilt's assisted factory. Its ui state flow drives the sheet, while blocking scans and
 * exit go back to the caller through the passed lambdas.
 */
package pelmedor.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pelmedor.provider.ConnectionType
import pelmedor.provider.DisconnectType
import pelmedor.sheet.ScanSheetContent
import pelmedor.landing.PelmedorScanDisconnectViewModel

@Composable
fun BackgroundScan(
    sessionId: String?,
    deviceName: String?,
    type: ConnectionType?,
    disconnectType: DisconnectType,
    // created through the assisted factory with the scan arguments
    viewModel: PelmedorScanDisconnectViewModel =
        hiltViewModel<PelmedorScanDisconnectViewModel, PelmedorScanDisconnectViewModel.Factory>(
            creationCallback = remember(sessionId, deviceName, disconnectType) {
                // Remembered on the three values the factory needs, so a new creation callback is
                // made only when one of them changes. The connection type is not among them,
                // because it only reaches the sheet as its owner.
                ConnectionFactoryLambda(sessionId, deviceName, disconnectType)
            }
        ),
    initiateBlockingScan: (String) -> Unit,
    onExit: () -> Unit
) {
    // The view model's state starts as Loading, which the sheet shows until the provider's details come.
    val providerStatuses by viewModel._uiState.collectAsStateWithLifecycle()

    ScanSheetContent(
        state = providerStatuses,
        owner = type,
        onDisconnect = viewModel::disconnect,
        onScanClick = viewModel::scan,
        onExit = onExit,
        initiateBlockingScan = initiateBlockingScan,
        initiateBackgroundScan = viewModel::initiateBackgroundScan
    )
}
