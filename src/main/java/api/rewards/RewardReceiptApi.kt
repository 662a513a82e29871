package api.rewards

import com.eldatra.data.receipt.api.models.RewardReceipt
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/** The receipt-detail service: a user's receipts at the path given in the X-API header. */
interface RewardReceiptApi {
    /**
     * userId goes in the query, while the route comes from the X-API header because "." is the
     * base URL.
     */
    @GET(".")
    suspend fun fetchRewardReceipts(
        @Query("userId") userId: String,
        @Header("X-API") path: String,
    ): Response<List<RewardReceipt>>
}
