package rewards2

import cc1.f_2
import cc1.i_2
import cc1.t_2
import com.eldatra.data.rewards.impl.network.models.NetworkSweepstakeResults
import com.eldatra.data.rewards.impl.network.models.UsePointsResponse
import yb1.z_2

/**
 * Unlike the redemption API, these routes are fixed in the annotation and need no "X-API" header.
 */
interface RewardsApi {

    /**
     * Results are looked up by sweepstake id for the given user.
     */
    @f_2("/rewards-bff/v1/get-sweepstake-results")
    suspend fun getSweepstakeResults(
        @t_2("sweepstake-id") id: String,
        @t_2("user-id") userId: String,
        @i_2("show_network_error") showError: String
    ): z_2<NetworkSweepstakeResults>

    @f_2("/rewards-bff/v2/get-rewards-home")
    suspend fun getRewardsHome(
        @t_2("user-id") userId: String,
        @i_2("show_network_error") showError: String
    ): z_2<UsePointsResponse>
}
