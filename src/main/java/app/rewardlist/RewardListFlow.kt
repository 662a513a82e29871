package app.rewardlist

import app.rewards.model2.CategoryWithRewards
import app.rewards.model2.RewardImageItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow decorator that emits category rewards and updates the view model title from the category name.
 */
internal class RewardListFlow(
  private val upstream: Flow<CategoryWithRewards?>,
  private val viewModel: RewardListViewModel,
) : Flow<List<RewardImageItem>> {
  override suspend fun collect(collector: FlowCollector<List<RewardImageItem>>) {
    upstream.collect(
      object : FlowCollector<CategoryWithRewards?> {
        override suspend fun emit(value: CategoryWithRewards?) {
          // The title changes only when a category name is present, so a null value or missing
          // name keeps the previous title.
          value?.category?.name?.let { viewModel.title = it }
          // A null value still emits, as an empty list, so collectors see the category disappear.
          collector.emit(value?.rewards.orEmpty())
        }
      }
    )
  }
}
