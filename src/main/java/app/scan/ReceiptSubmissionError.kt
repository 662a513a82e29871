/*
 * A sealed set of receipt-submission failures, each a Throwable that carries alert title and
 * message keys plus the same button key. Every case fixes its own keys and message text except
 * ServerError, which takes all three from its caller.
 */
package app.scan

sealed class ReceiptSubmissionError(
    val errorTitleKey: String,
    val errorMessageKey: String,
    message: String,
) : Throwable(message) {
    val buttonKey: String = "server_error_button"

    data class ReceiptCreationError(val errorMessage: String)
        : ReceiptSubmissionError(
        errorTitleKey = "failed_receipt_creation_alert_title",
        errorMessageKey = "failed_receipt_creation_alert_message",
        message = "Receipt creation failed due to API error. Error message: $errorMessage"
    )

    /**
     * Unlike the other cases, this is not a data class, so instances compare by identity.
     */
    class ServerError(
        server_title: String,
        server_message: String,
        errorMessage: String,
    ) : ReceiptSubmissionError(server_title, server_message, errorMessage)

    data class ScanSessionTimeout(val errorMessage: String = "Scan Session Timed Out")
        : ReceiptSubmissionError(
        errorTitleKey = "scan_session_time_out_alert_title",
        errorMessageKey = "scan_session_time_out_alert_message",
        message = errorMessage
    )
}
