package app.redemption3

import app.rewards.model2.FeaturedRewardSection
import app.rewards.model2.RewardCategory
import app.rewards.model2.RewardImageItem
import app.rewards.model2.SweepstakeResults
import kotlinx.coroutines.flow.Flow

/** The rewards catalog as its readers use it (DefaultRewardsRepository implements it). */
interface RewardsRepository {
    val rewardsState: Flow<FeaturedRewardSection>

    val itemsFlow: Flow<List<RewardCategory>>

    val summariesFlow: Flow<List<RewardImageItem>>

    fun observeReward(id: String): Flow<RewardImageItem?>

    suspend fun getSweepResults(userId: String, sweepId: String): SweepstakeResults?

    suspend fun refreshRewardsBff(force: Boolean)
}
