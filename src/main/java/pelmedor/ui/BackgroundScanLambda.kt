/*
 * Holds the arguments for BackgroundScan, including a view model that is already built, so the
 * scan sheet can be shown later by calling invoke from a composable context.
 */
package pelmedor.ui

import androidx.compose.runtime.Composable
import pelmedor.provider.ConnectionType
import pelmedor.provider.DisconnectType
import pelmedor.landing.PelmedorScanDisconnectViewModel

class BackgroundScanLambda(
    private val sessionId: String?,
    private val deviceName: String?,
    private val type: ConnectionType?,
    private val disconnectType: DisconnectType,
    private val viewModel: PelmedorScanDisconnectViewModel,
    private val onExit: () -> Unit,
    private val initiateBlockingScan: (String) -> Unit
) {
    @Composable
    fun invoke() {
        // Passing viewModel explicitly replaces the hiltViewModel default, so BackgroundScan's
        // factory callback is not used on this path.
        BackgroundScan(
            sessionId = sessionId,
            deviceName = deviceName,
            type = type,
            disconnectType = disconnectType,
            viewModel = viewModel,
            initiateBlockingScan = initiateBlockingScan,
            onExit = onExit
        )
    }
}
