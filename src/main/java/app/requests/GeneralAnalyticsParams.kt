/*
 * Groups the receipt id, session id and edit entry point as analytics parameters.
 */
package app.requests

import com.lanlevan.lanlevan.receiptdetail.data.EditReceiptEntryPoint

data class GeneralAnalyticsParams(
    val receiptId: String,
    val sessionId: String,
    val entryPoint: EditReceiptEntryPoint
)
