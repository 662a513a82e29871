/*
 * Builds the pelmedor_process analytics event, which describes how processing went for one
 * provider and its receipt. The companion factory turns a scan error into this event.
 */
package pelmedor.analytics

import analytics2.AnalyticsEvent
import app.action.ScanResult
import com.eldatra.core.common.extensions.mapOfNotNull
import pelmedor.provider.ProviderType
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus

data class PelmedorProcessAnalytics(
    val sessionId: String?,
    val providerId: String?,
    val providerType: ProviderType?,
    val receiptId: String? = null,
    val receiptStatus: ReceiptStatus? = null,
    val source: String?,
    val subject: String?,
    val success: Boolean? = false,
    val cause: String?,
    val receiptJson: String?,
) : AnalyticsEvent(
    name = "pelmedor_process",
    properties =
        mapOfNotNull(
            "session_id" to sessionId,
            "receipt_id" to receiptId,
            "provider_id" to providerId,
            "provider_type" to providerType,
            "source" to source,
            "subject" to subject,
            "success" to success,
            "receipt_status" to receiptStatus,
            "cause" to cause,
            "receipt_json" to receiptJson,
        ),
) {

    companion object {

        /**
         * Copies session, provider, source, subject, cause and receipt JSON from the scan error.
         * receiptId and receiptStatus keep their null defaults, and success keeps its false
         * default, so every event built here reports success as false.
         */
        fun from(data: ScanResult.ScanError): PelmedorProcessAnalytics {
            return PelmedorProcessAnalytics(
                sessionId = data.sessionId,
                providerId = data.providerId,
                providerType = data.providerType,
                source = data.source,
                subject = data.subject,
                cause = data.cause,
                receiptJson = data.receiptJson
            )
        }
    }
}
