package receipts

/**
 * The user's receipts, synced after login.
 * Only the member MainActivity calls; the binding comes from the app component.
 */
interface ReceiptRepository {
    /**
     * This suspends, so it must be called from a coroutine; MainActivity calls it after login.
     */
    suspend fun sync()
}
