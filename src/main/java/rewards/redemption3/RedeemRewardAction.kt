package rewards.redemption3

import app.environment.DataState
import app.rewards.network.RedeemRewardCoroutine
import app.rewards.network.RedemptionRemoteDataSource
import com.eldatra.data.rewards.api.requests.RedemptionRequest
import com.eldatra.data.rewards.impl.network.models.NetworkRedemption
import kotlinx.coroutines.withContext
import rewards.datasource.DefaultRedemptionsLocalDataSource
import rewards.mapping.RedemptionMapper

/**
 * 兑换奖励用例。
 */
class RedeemRewardAction(
    private val repository: RedemptionRepository,
    private val rewardId: String,
    private val request: RedemptionRequest,
) {
    /**
     * 分派兑换请求到远程 source，并在 action success 后写 local cache。
     */
    suspend operator fun invoke(): DataState<*> {
        // Both casts assume concrete source types; any other implementation throws
        // ClassCastException here.
        val remote = repository.remoteSource as RedemptionRemoteDataSource
        val remoteState: DataState<*> = withContext(
            remote.coroutineContextProvider.getIoContext(),
            RedeemRewardCoroutine(remote, rewardId, request)
        )
        // Only a state carrying data is cached; errors, loading and data-less success states
        // return unchanged without touching local storage.
        if (remoteState !is DataState.StatusState.WithDataState<*>) return remoteState

        // Cast throws if the payload is not a NetworkRedemption.
        val network = remoteState.data as NetworkRedemption
        val redemption = RedemptionMapper.toRedemption(network)
        val local = repository.localSource as DefaultRedemptionsLocalDataSource
        // Local write happens after the IO-context call returns, outside that context; the
        // original remote state is returned either way.
        local.upsertRedemption(redemption)
        return remoteState
    }
}
