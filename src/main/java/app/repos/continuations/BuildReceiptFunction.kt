package app.repos.continuations

import api.ApiResponse
import com.lanlevan.lanlevan.repos.params.ReceiptBuiltParams
import app.handlers.FileContentsReader

class BuildReceiptFunction(
    private val onRepoInterface: ReceiptRepository,
    private val builtParams: ReceiptBuiltParams,
    private val receiptId: String,
) {
    suspend fun getResult(): ApiResponse<ReceiptBuiltResponse> {
        // Builds the request path under the receipt id, ending in "/buildReceipt".
        val path = FileContentsReader.joinStrings(receiptId, "receiptId", "/receipt/", receiptId, "/buildReceipt")
        // The built receipt is sent with PUT through the encrypted service.
        return onRepoInterface.encryptedService.putBuiltReceipt(builtParams, path)
    }
}
