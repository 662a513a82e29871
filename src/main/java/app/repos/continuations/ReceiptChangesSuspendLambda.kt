/*
 * Wraps one receipt flag update as a callable object. Invoking it sends the request through the
 * repository's encrypted service to the receipt's userflags path.
 */
package app.repos.continuations

import com.lanlevan.lanlevan.models.receipt.UserReceiptFlagRequest

/**
 * Sends the user's flag changes for a receipt.
 */
class ReceiptChangesSuspendLambda(
        private val repository: ReceiptRepository,
        private val request: UserReceiptFlagRequest,
        private val receiptId: String,
) {
    suspend operator fun invoke() = repository.encryptedService.patchReceiptFlag(
            request,
            "/receipt/$receiptId/userflags"
    )
}
