/*
 * Cancels a redemption remotely, then stores the returned redemption locally. The remote call runs
 * on the default context, and the remote state is returned whether or not a local write happened.
 */
package rewards.redemption3

import app.environment.DataState
import app.rewards.network.cancelRedemption
import com.eldatra.data.rewards.impl.network.models.NetworkRedemption
import kotlinx.coroutines.withContext
import repositories.DefaultRedemptionRepository
import rewards.mapping.toRedemption

internal class CancelRedemptionCoroutine(
    val repository: DefaultRedemptionRepository,
    val redemptionId: String,
) {
    suspend operator fun invoke(): DataState<NetworkRedemption> {
        val remoteDataSource = repository.remoteDataSource
        val localDataSource = repository.localDataSource
        val remoteDataState = withContext(remoteDataSource.coroutineContextProvider.defaultContext()) {
            remoteDataSource.cancelRedemption(redemptionId)
        }
        // Any state without data, such as an error, is returned as is, and nothing is written
        // locally.
        if (remoteDataState !is DataState.StatusState.WithDataState<NetworkRedemption>) return remoteDataState
        val remoteRedemption = remoteDataState.data
        val localRedemption = remoteRedemption.toRedemption()
        // The local write finishes before the return, so callers see the stored copy already
        // updated.
        localDataSource.upsertRedemption(localRedemption)
        return remoteDataState
    }
}
