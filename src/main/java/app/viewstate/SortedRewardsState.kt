/*
 * Models the rewards list as empty, loading or loaded. The loaded state carries the rewards
 * grouped under string keys, the available sort options, the selected sort name and a refreshing
 * flag.
 */
package app.viewstate

import app.rewards.model2.RewardItem
import redemption.sort.RedemptionSortOption

sealed interface SortedRewardsState {

    data object Empty : SortedRewardsState

    data object Loading : SortedRewardsState

    data class Success(
        val content: Map<String, List<RewardItem>>,
        val sortMethodOptions: List<RedemptionSortOption> = SortOptions.sortOptions,
        val selectedSortMethod: String,
        val isRefreshing: Boolean,
    ) : SortedRewardsState

    /**
     * The default options for Success, with the chronological sort listed first.
     */
    object SortOptions {
        val sortOptions = listOf(
            RedemptionSortOption.ChronologicalSort.INSTANCE,
            RedemptionSortOption.AlphabeticalSort.INSTANCE,
        )
    }
}
