/*
 * Cancels one gift-card redemption for the current user and returns the resulting network
 * redemption, or a no-user error state with no network call when no user id is stored.
 */
package app.rewards.network

import app.environment.DataState
import com.eldatra.data.rewards.impl.network.models.NetworkRedemption
import com.eldatra.data.rewards.api.requests.CancelRedemptionRequest

suspend fun RedemptionRemoteDataSource.cancelRedemption(redemptionId: String): DataState<NetworkRedemption> {
    val userId = userRepository.getUserId() ?: return DataState.ErrorState.NoUserState()

    return networkCallFactory.execute(true) {
        redemptionBffService.cancelRedemption(
            userId = userId,
            request = CancelRedemptionRequest.GiftCard(id = redemptionId),
            path = "/rewards-bff/v1/cancel-redemption",
            showError = "true"
        )
    }
}
