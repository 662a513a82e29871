package app.rewards.network

import com.eldatra.data.rewards.api.requests.RedemptionRequest

/**
 * Unlike the other calls, the user id comes from the caller, so no no-user check happens here.
 */
suspend fun RedemptionRemoteDataSource.redeemReward(userId: String, redemptionRequest: RedemptionRequest): DataResult<RedemptionResponse> {
    return networkCallFactory.execute(true) {
        redemptionBffService.redeem(
            userId = userId, redemptionRequest = redemptionRequest, trackingContext = "/rewards-bff/v1/redeem-reward", eligibilityAttested = "true"
        )
    }
}
