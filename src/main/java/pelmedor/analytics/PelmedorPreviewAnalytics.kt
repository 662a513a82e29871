/*
 * Builds the pelmedor_preview analytics event from a session id and a receipt count supplied by
 * the caller.
 */
package pelmedor.analytics

import analytics2.AnalyticsEvent

internal data class PelmedorPreviewAnalytics(
    val sessionId: String,
    val receiptCount: Int,
) : AnalyticsEvent(
    name = "pelmedor_preview",
    properties =
        mapOf(
            "session_id" to sessionId,
            "receipt_count" to receiptCount,
        )
)
