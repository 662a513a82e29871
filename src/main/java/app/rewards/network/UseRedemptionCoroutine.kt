package app.rewards.network

import app.environment.DataState
import com.eldatra.data.rewards.api.requests.UsedRedemptionRequest

/**
 * The request always wraps the id as a gift card; isRedeemed is sent as given, so the same call
 * sets or clears the used flag.
 */
suspend fun RedemptionRemoteDataSource.useRedemption(redemptionId: String, isRedeemed: Boolean): DataResult<Redemption?> {
    // A missing user id short-circuits to a no-user error state.
    val userId = userRepository.getUserId() ?: return DataState.ErrorState.NoUserState()

    return networkCallFactory.execute(true) {
        redemptionBffService.useRedemption(
            userId = userId,
            usedRedemptionRequest = UsedRedemptionRequest.GiftCard(
                id = redemptionId, isRedeemed = isRedeemed
            ),
            trackingContext = "/rewards-bff/v1/toggle-use-redemption",
            eligibilityAttested = "false"
        )
    }
}
