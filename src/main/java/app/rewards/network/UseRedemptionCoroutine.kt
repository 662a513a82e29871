/*
 * Sets whether one of the current user's gift-card redemptions is used, returning the updated
 * network redemption, or a no-user error state without a call when no user id exists.
 */
package app.rewards.network

import app.environment.DataState
import com.eldatra.data.rewards.impl.network.models.NetworkRedemption
import com.eldatra.data.rewards.api.requests.UsedRedemptionRequest

suspend fun RedemptionRemoteDataSource.useRedemption(redemptionId: String, isRedeemed: Boolean): DataState<NetworkRedemption> {
    val userId = userRepository.getUserId() ?: return DataState.ErrorState.NoUserState()

    return networkCallFactory.execute(true) {
        redemptionBffService.useRedemption(
            userId = userId,
            request = UsedRedemptionRequest.GiftCard(
                id = redemptionId, used = isRedeemed
            ),
            path = "/rewards-bff/v1/toggle-use-redemption",
            showError = "false"
        )
    }
}
