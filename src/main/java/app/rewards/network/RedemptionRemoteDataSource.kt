/*
 * Fetches one redemption's details for the signed-in user as a DataState. viewRedemption reads the
 * user id first, then maps the redemption type to a request body, and only then runs the API call
 * through the network executor. A missing user or an unsupported type returns an error state with
 * no network call.
 */
package app.rewards.network

import app.environment.DataState
import app.infra.CoroutineContextProvider
import app.result.NetworkExecutor
import userapi.UserRepository
import com.eldatra.data.rewards.api.requests.ViewRedemptionRequest
import com.eldatra.data.rewards.impl.network.models.NetworkRedemption
import rewards.model.RedemptionType
import rewards2.RewardsRedemptionApi

class RedemptionRemoteDataSource(
    internal val redemptionBffService: RewardsRedemptionApi,
    internal val userRepository: UserRepository,
    internal val networkCallFactory: NetworkExecutor,
    internal val coroutineContextProvider: CoroutineContextProvider
) {

    suspend fun viewRedemption(
        redemptionType: RedemptionType,
        redemptionId: String
    ): DataState<NetworkRedemption> {
        val userId = userRepository.getUserId()
            ?: return DataState.ErrorState.NoUserState()

        val body = when (redemptionType) {
            RedemptionType.GIFT_CARD -> ViewRedemptionRequest.GiftCard(redemptionId)
            RedemptionType.SWEEPSTAKE -> ViewRedemptionRequest.Sweepstake(redemptionId)
            // MERCH has no request type, so it yields null and the elvis below returns
            // UnknownErrorState.
            RedemptionType.MERCH -> null
        } ?: return DataState.ErrorState.UnknownErrorState(null)

        return networkCallFactory.execute(true) {
            redemptionBffService.viewRedemption(
                userId,
                body,
                "/rewards-bff/v1/view-redemption",
                "false"
            )
        }
    }
}
