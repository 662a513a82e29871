/*
 * Alerts the BFF service about the current user's redemptions in one request; when no user id is
 * stored it returns a no-user error state and makes no network call.
 */
package app.rewards.network

import app.environment.DataState
import com.eldatra.data.rewards.api.requests.AlertRedemptionRequest
import com.eldatra.data.rewards.api.requests.AlertRedemptionsRequest

suspend fun RedemptionRemoteDataSource.alertUserRedemptions(redemptionIds: List<String>): DataState<Unit> {
    val userId = userRepository.getUserId() ?: return DataState.ErrorState.NoUserState()

    // Every id becomes a gift-card entry, so an empty list still sends a request with no entries.
    val alertRedemptionsRequest = AlertRedemptionsRequest(
        redemptions = redemptionIds.map { AlertRedemptionRequest.GiftCard(it) }
    )
    return networkCallFactory.execute(true) {
        redemptionBffService.alertRedemptions(
            userId = userId,
            request = alertRedemptionsRequest,
            path = "/rewards-bff/v1/alert-user-redemptions",
            showError = "false"
        )
    }
}
