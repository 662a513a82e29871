/*
 * Redeems a reward through the repository's remote source and, on success, stores the mapped
 * redemption locally before returning the same remote result.
 */
package rewards.redemption3

import app.environment.DataState
import app.rewards.network.redeemReward
import com.eldatra.data.rewards.api.requests.RedemptionRequest
import com.eldatra.data.rewards.impl.network.models.NetworkRedemption
import kotlinx.coroutines.withContext
import repositories.DefaultRedemptionRepository
import rewards.mapping.toRedemption

/**
 * 兑换奖励用例。
 */
internal class RedeemRewardAction(
    private val repository: DefaultRedemptionRepository,
    private val rewardId: String,
    private val request: RedemptionRequest,
) {
    /**
     * 分派兑换请求到远程 source，并在 action success 后写 local cache。
     */
    suspend operator fun invoke(): DataState<NetworkRedemption> {
        val remote = repository.remoteDataSource
        // The reward itself travels in the request; the call is addressed to the signed-in user.
        val userId = remote.userRepository.getUserId() ?: return DataState.ErrorState.NoUserState()
        // The remote call runs on the provider's io context and suspends the caller until it
        // finishes.
        val remoteState = withContext(remote.coroutineContextProvider.io()) {
            remote.redeemReward(userId, request)
        }
        // Any state without data, such as an error, is returned unchanged, so the cache is written
        // only for successful responses.
        if (remoteState !is DataState.StatusState.WithDataState<NetworkRedemption>) return remoteState

        val redemption = remoteState.data.toRedemption()
        repository.localDataSource.upsertRedemption(redemption)
        return remoteState
    }
}
