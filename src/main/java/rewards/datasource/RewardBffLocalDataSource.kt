package rewards.datasource

import com.eldatra.data.rewards.impl.network.models.UsePointsResponse
import kotlinx.coroutines.flow.Flow
import rewards.model.RewardEntity

/** The local rewards catalog as DefaultRewardsRepository uses it through this type. */
internal interface RewardBffLocalDataSource {
    suspend fun syncRewardCatalog(response: UsePointsResponse)

    fun observeRewardCategory(id: String): Flow<RewardEntity?>
}
