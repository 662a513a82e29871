package pelmedor.analytics

import analytics2.AnalyticsEvent
import app.action.PelmedorProcessStatus
import app.provider.buildProviderState
import com.eldatra.core.common.extensions.mapOfNotNull
import galsavex.ScanType

/**
 * Each provider_states entry is the buildProviderState map plus success, cause and receipt_count;
 * on a shared key the right-hand map wins.
 */
internal data class PelmedorScanEndAnalytics(
    val sessionId: String,
    val scanSessionId: String,
    val type: ScanType,
    val pelmedorProcessStatuses: List<PelmedorProcessStatus>,
) : AnalyticsEvent(
    name = "pelmedor_scan_end",
    data =
        mapOf(
            "session_id" to sessionId,
            "scan_session_id" to scanSessionId,
            "scan_type" to type,
            "provider_states" to pelmedorProcessStatuses.map { status ->
                status.credentialProvider.buildProviderState(status.providerId) +
                    mapOfNotNull(
                        "success" to status.success,
                        "cause" to status.cause,
                        "receipt_count" to status.receiptCount,
                    )
            },
        )
)
