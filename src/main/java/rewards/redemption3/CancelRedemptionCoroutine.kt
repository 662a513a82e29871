package rewards.redemption3

import app.environment.DataState
import com.eldatra.data.rewards.impl.network.models.NetworkRedemption
import kotlinx.coroutines.withContext
import rewards.mapping.toRedemption

internal class CancelRedemptionCoroutine(
    val repository: RedemptionRepository,
    val redemptionId: String,
) {
    // Cancels remotely, then stores the returned redemption locally before passing the remote state on.
    suspend operator fun invoke(): DataState<NetworkRedemption, RewardsException> {
        val remoteDataSource = repository.remoteSource
        val localDataSource = repository.localSource
        // The remote cancel runs on the remote source's default context.
        val remoteDataState = withContext(remoteDataSource.coroutineContextProvider.defaultContext()) {
            app.rewards.network.CancelRedemptionCoroutine(remoteDataSource, redemptionId).invoke()
        }
        // Only a state carrying data is stored locally; any other state is returned unchanged.
        if (remoteDataState !is DataState.StatusState.WithDataState) return remoteDataState
        val remoteRedemption = remoteDataState.data
        val localRedemption = remoteRedemption.toRedemption()
        // The local copy is written before returning, so readers of the local source see the
        // cancellation.
        localDataSource.upsertRedemption(localRedemption)
        return remoteDataState
    }
}
