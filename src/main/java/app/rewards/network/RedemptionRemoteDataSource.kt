package app.rewards.network

import app.environment.DataState
import app.infra.CoroutineContextProvider
import app.result.NetworkExecutor
import app.user.UserRepository
import com.eldatra.data.rewards.api.requests.ViewRedemptionRequest
import rewards.model.RedemptionType
import rewards2.RewardsRedemptionApi

class RedemptionRemoteDataSource(
    internal val redemptionBffService: RewardsRedemptionApi,
    internal val userRepository: UserRepository,
    internal val networkCallFactory: NetworkExecutor,
    private val coroutineContextProvider: CoroutineContextProvider
) : RedemptionRemoteSource {

    override suspend fun viewRedemption(
        redemptionType: RedemptionType,
        redemptionId: String
    ): DataState<ViewRedemptionResponse> {
        // Without a signed-in user id no request can be addressed, so this returns a no-user state
        // before building a body.
        val userId = userRepository.userId()
            ?: return DataState.ErrorState.NoUserState()

        val body = when (redemptionType) {
            RedemptionType.GiftCard -> ViewRedemptionRequest.GiftCard(redemptionId)
            RedemptionType.Sweepstake -> ViewRedemptionRequest.Sweepstake(redemptionId)
            // Merch has no view request type, so it yields null and the call falls through to an
            // unknown error with no network call made.
            RedemptionType.Merch -> null
        } ?: return DataState.ErrorState.UnknownErrorState(null)

        // The request runs through the executor, which wraps the result or failure as a DataState.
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
