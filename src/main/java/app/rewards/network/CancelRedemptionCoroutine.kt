package app.rewards.network

import app.environment.DataState
import com.eldatra.data.rewards.api.requests.CancelRedemptionRequest

/**
 * Cancelling sends eligibilityAttested as "true", unlike the alert and get calls, which send
 * "false".
 */
suspend fun RedemptionRemoteDataSource.cancelRedemption(redemptionId: String): DataResult<ResponseBody> {
    // Returns a no-user error state before any network call when no user id is available.
    val userId = userRepository.getUserId() ?: return DataState.ErrorState.NoUserState()

    return networkCallFactory.execute(true) {
        redemptionBffService.cancelRedemption(
            userId = userId,
            cancelRedemptionRequest = CancelRedemptionRequest.GiftCard(redemptionId = redemptionId),
            trackingContext = "/rewards-bff/v1/cancel-redemption",
            eligibilityAttested = "true"
        )
    }
}
