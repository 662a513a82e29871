/*
 * Builds the pelmedor_scan_start analytics event for a scan session. It reports the scan type and
 * the state of each credential provider, built with the same buildProviderState helper the scan
 * end event uses.
 */
package pelmedor.analytics

import analytics2.AnalyticsEvent
import app.provider.buildProviderState
import pelmedor.provider.PelmedorCredentialProvider
import galsavex.ScanType

internal data class PelmedorScanStartAnalytics(
    val sessionId: String,
    val scanSessionId: String,
    val type: ScanType,
    val credentialProviders: List<PelmedorCredentialProvider>,
) : AnalyticsEvent(
    name = "pelmedor_scan_start",
    properties =
        mapOf(
            "session_id" to sessionId,
            "scan_session_id" to scanSessionId,
            "scan_type" to type,
            "provider_states" to credentialProviders.providerStates,
        )
) {
    /**
     * Each provider is passed to buildProviderState along with its providerId. List.toString then
     * renders the results as [a, b], and an empty list renders as [].
     */
    private companion object {

        // Provider states are reported as a single string.
        private val List<PelmedorCredentialProvider>.providerStates: String
            get() = map { buildProviderState(it, it.providerId) }.toString()
    }
}
