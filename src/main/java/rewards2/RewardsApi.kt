/*
 * Retrofit interface for two rewards GET endpoints: sweepstake results looked up by sweepstake id
 * and user id, and the rewards home for a user.
 */
package rewards2

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import com.eldatra.data.rewards.impl.network.models.NetworkSweepstakeResults
import com.eldatra.data.rewards.impl.network.models.UsePointsResponse
import retrofit2.Response

interface RewardsApi {

    /**
     * The showError string is sent verbatim as the show_network_error header. Returning Response
     * lets callers read the HTTP status themselves instead of getting an exception on a non-2xx
     * code.
     */
    @GET("/rewards-bff/v1/get-sweepstake-results")
    suspend fun getSweepstakeResults(
        @Query("sweepstake-id") id: String,
        @Query("user-id") userId: String,
        @Header("show_network_error") showError: String
    ): Response<NetworkSweepstakeResults>

    @GET("/rewards-bff/v2/get-rewards-home")
    suspend fun getRewardsHome(
        @Query("user-id") userId: String,
        @Header("show_network_error") showError: String
    ): Response<UsePointsResponse>
}
