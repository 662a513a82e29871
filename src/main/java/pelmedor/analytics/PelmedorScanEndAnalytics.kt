/*
 * Builds the pelmedor_scan_end analytics event for one scan session. It reports the scan type and,
 * for each process status, one provider-state map.
 */
package pelmedor.analytics

import analytics2.AnalyticsEvent
import app.action.PelmedorProcessStatus
import app.provider.buildProviderState
import com.eldatra.core.common.extensions.mapOfNotNull
import galsavex.ScanType

internal data class PelmedorScanEndAnalytics(
    val sessionId: String,
    val scanSessionId: String,
    val type: ScanType,
    val pelmedorProcessStatuses: List<PelmedorProcessStatus>,
) : AnalyticsEvent(
    name = "pelmedor_scan_end",
    properties =
        mapOf(
            "session_id" to sessionId,
            "scan_session_id" to scanSessionId,
            "scan_type" to type,
            "provider_states" to pelmedorProcessStatuses.map { status ->
                buildProviderState(status.presence, status.uid) +
                    mapOfNotNull(
                        "success" to status.isSuccess,
                        "cause" to status.exception,
                        "receipt_count" to status.count,
                    )
            },
        )
)
