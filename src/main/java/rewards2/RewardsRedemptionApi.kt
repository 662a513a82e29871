/*
 * Retrofit interface for redemption calls: redeem, list, view, alert, cancel and mark as used.
 * Every method sends the user id as a query parameter, plus the X-API and show_network_error
 * headers from the caller. Only the list call is a GET; the other five POST a request body
 * specific to that call.
 */
package rewards2

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import com.eldatra.data.rewards.api.requests.AlertRedemptionsRequest
import com.eldatra.data.rewards.api.requests.CancelRedemptionRequest
import com.eldatra.data.rewards.api.requests.RedemptionRequest
import com.eldatra.data.rewards.api.requests.UsedRedemptionRequest
import com.eldatra.data.rewards.api.requests.ViewRedemptionRequest
import com.eldatra.data.rewards.impl.network.models.NetworkRedemption
import retrofit2.Response

interface RewardsRedemptionApi {

    /**
     * The relative path "." resolves against the Retrofit base URL, so all six methods share one
     * URL. They differ by HTTP method, body type and the caller's X-API value, passed here as
     * path.
     */
    @POST(".")
    suspend fun redeem(
        @Query("user-id") userId: String,
        @Body request: RedemptionRequest,
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String
    ): Response<NetworkRedemption>

    /**
     * Has no body. The whole redemption list arrives as one JSON array, parsed into
     * NetworkRedemption items.
     */
    @GET(".")
    suspend fun getRedemptions(
        @Query("user-id") userId: String,
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String
    ): Response<List<NetworkRedemption>>

    @POST(".")
    suspend fun viewRedemption(
        @Query("user-id") userId: String,
        @Body request: ViewRedemptionRequest,
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String
    ): Response<NetworkRedemption>

    /**
     * With Response<Unit>, any response body is discarded, so callers can check only the status
     * and headers.
     */
    @POST(".")
    suspend fun alertRedemptions(
        @Query("user-id") userId: String,
        @Body request: AlertRedemptionsRequest,
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String
    ): Response<Unit>

    @POST(".")
    suspend fun cancelRedemption(
        @Query("user-id") userId: String,
        @Body request: CancelRedemptionRequest,
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String
    ): Response<NetworkRedemption>

    /**
     * Like redeem, view and cancel, this returns a single NetworkRedemption. Callers must check
     * isSuccessful before reading the body, which is null on an error status.
     */
    @POST(".")
    suspend fun useRedemption(
        @Query("user-id") userId: String,
        @Body request: UsedRedemptionRequest,
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String
    ): Response<NetworkRedemption>
}
