/*
 * Fetches the current user's redemption list from the BFF service, returning a no-user error state
 * instead when the user repository has no id.
 */
package app.rewards.network

import app.environment.DataState
import com.eldatra.data.rewards.impl.network.models.NetworkRedemption

suspend fun RedemptionRemoteDataSource.getRedemptions(): DataState<List<NetworkRedemption>> {
    val userId = userRepository.getUserId() ?: return DataState.ErrorState.NoUserState()

    return networkCallFactory.execute(true) {
        this.redemptionBffService.getRedemptions(
            userId = userId,
            path = "/rewards-bff/v1/get-redemptions",
            showError = "false"
        )
    }
}
