/*
 * Upload states: a processing count, the processed receipt IDs once completed, or a single failure
 * object without details.
 */
package pelmedor.scanning.state

internal sealed interface UploadProgress {
    data class Processing(val terminalReceiptCount: Int) : UploadProgress
    data class Completed(val processedReceiptIds: List<String>) : UploadProgress
    data object Failure : UploadProgress
}
