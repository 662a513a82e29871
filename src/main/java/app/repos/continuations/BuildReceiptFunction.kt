/*
 * Sends the built receipt parameters, together with a path naming the receipt, to the repository's
 * encrypted service and returns the raw Retrofit response unchanged.
 */
package app.repos.continuations

import com.eldatra.data.receipt.api.models.RewardReceipt
import retrofit2.Response
import com.lanlevan.lanlevan.repos.params.ReceiptBuiltParams

class BuildReceiptFunction(
    private val onRepoInterface: ReceiptRepository,
    private val builtParams: ReceiptBuiltParams,
    private val receiptId: String,
) {
    suspend fun getResult(): Response<RewardReceipt> {
        // For receipt id "abc" the path is "/receipt/abc/buildReceipt".
        val path = "/receipt/$receiptId/buildReceipt"
        return onRepoInterface.encryptedService.putRewardsReceipt(builtParams, path)
    }
}
