/*
 * Wraps a verification state flow so that each collection runs it through a new
 * DeviceVerificationCollector. The mapping and analytics logging happen only while it is
 * collected, once per emission.
 */
package app.me.viewmodels

import verification.DeviceVerificationState
import account.link.DeviceVerificationUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceVerificationFlow(
    private val upstream: Flow<DeviceVerificationState>,
    private val verificationAnalytics: MeViewModel
) : Flow<DeviceVerificationUiState> {
    override suspend fun collect(collector: FlowCollector<DeviceVerificationUiState>) {
        upstream.collect(DeviceVerificationCollector(collector, verificationAnalytics))
    }
}
