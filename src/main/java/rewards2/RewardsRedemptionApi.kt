package rewards2

import cc1.a_2
import cc1.f_2
import cc1.i_2
import cc1.o_2
import cc1.t_2
import com.eldatra.data.rewards.api.requests.AlertRedemptionsRequest
import com.eldatra.data.rewards.api.requests.CancelRedemptionRequest
import com.eldatra.data.rewards.api.requests.RedemptionRequest
import com.eldatra.data.rewards.api.requests.UsedRedemptionRequest
import com.eldatra.data.rewards.api.requests.ViewRedemptionRequest
import com.eldatra.data.rewards.impl.network.models.NetworkRedemption
import yb1.z_2

/**
 * Redemption endpoints all post or get "."; the actual route is passed per call in the "X-API"
 * header, and "show_network_error" controls error display.
 */
interface RewardsRedemptionApi {

    /**
     * Creates a redemption for the user from the request body.
     */
    @o_2(".")
    suspend fun redeem(
        @t_2("user-id") userId: String,
        @a_2 request: RedemptionRequest,
        @i_2("X-API") path: String,
        @i_2("show_network_error") showError: String
    ): z_2<NetworkRedemption>

    /**
     * Lists the user's redemptions; there is no request body.
     */
    @f_2(".")
    suspend fun getRedemptions(
        @t_2("user-id") userId: String,
        @i_2("X-API") path: String,
        @i_2("show_network_error") showError: String
    ): z_2<List<NetworkRedemption>>

    @o_2(".")
    suspend fun viewRedemption(
        @t_2("user-id") userId: String,
        @a_2 request: ViewRedemptionRequest,
        @i_2("X-API") path: String,
        @i_2("show_network_error") showError: String
    ): z_2<NetworkRedemption>

    /**
     * Returns no body, so only the call status matters.
     */
    @o_2(".")
    suspend fun alertRedemptions(
        @t_2("user-id") userId: String,
        @a_2 request: AlertRedemptionsRequest,
        @i_2("X-API") path: String,
        @i_2("show_network_error") showError: String
    ): z_2<Unit>

    /**
     * Cancelling returns the redemption as updated by the server.
     */
    @o_2(".")
    suspend fun cancelRedemption(
        @t_2("user-id") userId: String,
        @a_2 request: CancelRedemptionRequest,
        @i_2("X-API") path: String,
        @i_2("show_network_error") showError: String
    ): z_2<NetworkRedemption>

    /**
     * Marks a redemption as used and returns its new state.
     */
    @o_2(".")
    suspend fun useRedemption(
        @t_2("user-id") userId: String,
        @a_2 request: UsedRedemptionRequest,
        @i_2("X-API") path: String,
        @i_2("show_network_error") showError: String
    ): z_2<NetworkRedemption>
}
