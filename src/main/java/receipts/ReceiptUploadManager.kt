package receipts

/**
 * Uploads receipts still waiting to be sent, after login.
 * Only the member MainActivity calls; the binding comes from the app component.
 */
interface ReceiptUploadManager {
    /**
     * This suspends, so it must be called from a coroutine; MainActivity calls it after login.
     */
    suspend fun uploadPendingReceipts()
}
