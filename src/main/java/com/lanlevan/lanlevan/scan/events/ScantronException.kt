/*
 * Closed set of scan failures, each bundling alert title, message and action strings with a
 * separate exception message. The recognizer and receipt-creation errors share the same alert
 * strings and differ only in their messages, while the timeout has its own title and message.
 */
package com.lanlevan.lanlevan.scan.events

sealed class ScantronException(
    val alertTitle: String,
    val alertMessage: String,
    val alertAction: String,
    exceptionMessage: String
) : Throwable(exceptionMessage) {

    class RecognizerError : ScantronException(
        alertTitle = "failed_receipt_creation_alert_title",
        alertMessage = "failed_receipt_creation_alert_message",
        alertAction = "server_error_button",
        exceptionMessage = "Failed to attach receiptProcessor to ScantronFragment"
    )

    /**
     * As a data class, its equality and hash code depend only on errorMessage, so two errors with
     * the same text compare equal.
     */
    data class ReceiptCreationError(
        private val errorMessage: String
    ) : ScantronException(
        alertTitle = "failed_receipt_creation_alert_title",
        alertMessage = "failed_receipt_creation_alert_message",
        alertAction = "server_error_button",
        exceptionMessage = "Receipt creation failed due to API error. Error message: $errorMessage",
    )
    
    data class ScanSessionTimeout(
        private val errorMessage: String = "Scan Session Timed Out"
    ) : ScantronException(
        alertTitle = "scan_session_time_out_alert_title",
        alertMessage = "scan_session_time_out_alert_message",
        alertAction = "server_error_button",
        exceptionMessage = errorMessage
    )
}
