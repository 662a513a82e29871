/*
 * Turns the pending redemption list into sections keyed by status, each holding its items in sort
 * order. Anything but a loaded list gives an empty map.
 */
package rewards.viewmodels

import app.pendingresult.PendingStatus
import app.rewards.mapping.toStatus
import app.rewards.model2.RewardItem
import app.rewards.model2.RewardsSection
import app.rewards.model2.SweepstakeRedemption
import app.rewards.sections.SectionOrderComparator
import app.rewards.sorting.CreationTimestampComparator
import redemption.sort.RedemptionSortOption
import java.util.SortedMap
import java.util.TreeMap

class RedemptionSectionsFunction(private val viewModel: MyRewardsViewModel) :
  suspend (PendingStatus<List<RewardItem>>, Boolean, String) -> SortedMap<RewardsSection, List<RewardItem>> {

  override suspend operator fun invoke(
    redeemListings: PendingStatus<List<RewardItem>>,
    viewDeletedRedemptions: Boolean,
    sortOption: String,
  ): SortedMap<RewardsSection, List<RewardItem>> {
    if (redeemListings !is PendingStatus.Success) return TreeMap()

    var redemptions = redeemListings.data
    if (!viewDeletedRedemptions) {
      redemptions = redemptions.map {
        // When deleted redemptions are hidden, sweepstake items lose their process state, and all
        // other items pass through unchanged.
        if (it is SweepstakeRedemption && it.processState != null) it.copy(processState = null) else it
      }
    }

    // Alphabetical sorting orders items by title and sections by StatusComparator. Any other
    // option orders items by creation time and sections by SectionOrderComparator.
    return if (sortOption == RedemptionSortOption.AlphabeticalSort.value) {
      // groupBy keeps this sorted order inside each section.
      redemptions.sortedWith(BaseComparator())
        .groupBy { it.toStatus() }
        .toSortedMap(StatusComparator())
    } else {
      redemptions.sortedWith(CreationTimestampComparator())
        .groupBy { it.toStatus() }
        .toSortedMap(SectionOrderComparator())
    }
  }
}
