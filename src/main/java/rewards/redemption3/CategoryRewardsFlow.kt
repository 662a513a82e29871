/*
 * Wraps a flow of optional category-with-rewards entities as a cold flow of optional category
 * models, converting each value as it arrives. Nothing runs until collect is called, and each call
 * starts a fresh collection of the upstream through the private collector.
 */
package rewards.redemption3

import app.rewards.model2.CategoryWithRewards
import app.rewards.model2.RewardCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import rewards.mapping.toRewardItem
import rewards.model.CategoryWithRewardEntities

/**
 * 将 [CategoryWithRewardEntities?] 上游映射为 [CategoryWithRewards?]。
 */
internal class CategoryRewardsFlow(
    private val upstream: Flow<CategoryWithRewardEntities?>
) : Flow<CategoryWithRewards?> {

    override suspend fun collect(collector: FlowCollector<CategoryWithRewards?>) {
        // Emissions keep their upstream order, and the collector hands each one on as soon as it
        // has converted it.
        upstream.collect(
            CategoryRewardsCollector(collector)
        )
    }

    private class CategoryRewardsCollector(
        private val downstream: FlowCollector<CategoryWithRewards?>,
    ) : FlowCollector<CategoryWithRewardEntities?> {
        override suspend fun emit(entity: CategoryWithRewardEntities?) {
            // Category fields are copied one by one; and every reward goes through toRewardItem in
            // list order.
            downstream.emit(entity?.let { loaded ->
                CategoryWithRewards(
                    category = RewardCategory(
                        id = loaded.category.id,
                        name = loaded.category.name,
                        tag = loaded.category.tag,
                        iconImage = loaded.category.iconImage,
                        rank = loaded.category.rank,
                    ),
                    rewards = loaded.rewards.map { reward -> reward.toRewardItem() }
                )
            })
        }
    }
}
