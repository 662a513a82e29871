package app.rewardlist

import collection.OfferSortComparator
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow decorator that: when [RewardListViewModel.weeklyUntilUnlocked] is not negative, keeps only the
 * denominations whose adjusted cost fits within it and drops rewards left without any;
 * then sorts by [OfferSortComparator].
 */
internal class RewardItemsFlow(
  private val upstream: Flow<List<RewardListItemState>>,
  private val viewModel: RewardListViewModel,
) : Flow<List<RewardListItemState>> {
  override suspend fun collect(collector: FlowCollector<List<RewardListItemState>>) {
    upstream.collect(
      object : FlowCollector<List<RewardListItemState>> {
        override suspend fun emit(value: List<RewardListItemState>) {
          val rewards =
            value
              .let { rewards ->
                val points = viewModel.weeklyUntilUnlocked
                // A negative point limit means no budget, and the list passes through unfiltered;
                // zero is a real budget that keeps only free denominations.
                if (points >= 0) {
                  // With a budget of 500, denominations costing 300 and 800 leave only 300, and a
                  // reward whose denominations all cost more than 500 is dropped.
                  rewards
                    .map { reward ->
                      reward.copy(
                        denominations =
                          reward.denominations
                            .filter { denomination -> denomination.adjustedPointsCost <= points }
                            .toImmutableList()
                      )
                    }
                    .filterNot { reward -> reward.denominations.isEmpty() }
                } else {
                  rewards
                }
              }
              .sortedWith(OfferSortComparator(1))

          collector.emit(rewards)
        }
      }
    )
  }
}
