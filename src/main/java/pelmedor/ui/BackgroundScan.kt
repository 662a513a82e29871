package pelmedor.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pelmedor.provider.ConnectionType
import pelmedor.provider.DisconnectType
import ereceiptscanstate.ProviderScanState
import pelmedor.sheet.ScanStateSheet
import pelmedor.landing.PelmedorScanDisconnectViewModel

/**
 * type only affects how the sheet is shown; it is not passed to the view model factory.
 */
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
                ConnectionFactoryLambda(sessionId, deviceName, disconnectType)
            }
        ),
    initiateBlockingScan: (String) -> Unit,
    onExit: () -> Unit
) {
    // Before the first emission the sheet renders ProviderScanState.Initial instead of waiting on
    // the flow.
    val providerStatuses by viewModel.getProviderStatuses.collectAsStateWithLifecycle(
        initialValue = ProviderScanState.Initial
    )

    ScanStateSheet(
        providerStatuses = providerStatuses,
        type = type,
        disconnect = viewModel::disconnect,
        scan = viewModel::scan,
        onExit = onExit,
        initiateBlockingScan = initiateBlockingScan,
        initiateBackgroundScan = viewModel::initiateBackgroundScan
    )
}
