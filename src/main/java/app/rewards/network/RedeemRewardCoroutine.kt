/*
 * Submits a redemption request for a given user and returns the resulting network redemption.
 */
package app.rewards.network

import com.eldatra.data.rewards.api.requests.RedemptionRequest
import app.environment.DataState
import com.eldatra.data.rewards.impl.network.models.NetworkRedemption

/**
 * The user id comes from the caller rather than the user repository, so this call has no no-user
 * check.
 */
suspend fun RedemptionRemoteDataSource.redeemReward(userId: String, redemptionRequest: RedemptionRequest): DataState<NetworkRedemption> {
    return networkCallFactory.execute(true) {
        redemptionBffService.redeem(
            userId = userId, request = redemptionRequest, path = "/rewards-bff/v1/redeem-reward", showError = "true"
        )
    }
}
