/*
 * Maps each device verification state to a UI state for the me screen, logs an unverified-device
 * analytics event whenever the shown state is produced, and then forwards the result downstream.
 */
package app.me.viewmodels

import verification.DeviceVerificationState
import analytics2.AnalyticsEvent
import account.link.DeviceVerificationUiState
import kotlinx.coroutines.flow.FlowCollector

class DeviceVerificationCollector(
    private val upstream: FlowCollector<DeviceVerificationUiState>,
    private val verificationAnalytics: MeViewModel
) : FlowCollector<DeviceVerificationState> {
    override suspend fun emit(value: DeviceVerificationState) {
        // Shown needs both an unverified device and non-null details. The event fires on every
        // such emission, so repeated unverified states log repeatedly.
        val uiState = if (!value.isVerified && value.details != null) {
            verificationAnalytics.analytics.logEvent(
                AnalyticsEvent("unverified_device_shown", mapOf("location" to "me"))
            )
            DeviceVerificationUiState.DeviceVerificationUiStateShown(value.details)
        } else {
            DeviceVerificationUiState.DeviceVerificationUiStateHidden
        }
        upstream.emit(uiState)
    }
}
