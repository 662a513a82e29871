/*
 * Posts one receipt's cancel request through the repository's encrypted service, returning the raw
 * Retrofit response rather than a DataState.
 */
package app.repos.continuations

import app.handlers.FileContentsReader
import retrofit2.Response

/**
 * Coroutine object for cancelReceipt
 */
class CancelReceiptCoroutine(
    private val repository: ReceiptRepository,
    private val receiptId: String
) {
    suspend operator fun invoke(): Response<Void>{
         return repository.encryptedService.postRefresh(FileContentsReader.joinStrings( receiptId, "receiptId", "/receipt/", receiptId, "/cancel"))
    }
}
