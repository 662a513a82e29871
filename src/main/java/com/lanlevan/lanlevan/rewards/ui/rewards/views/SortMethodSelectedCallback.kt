package com.lanlevan.lanlevan.rewards.ui.rewards.views

import rewards.viewmodels.RewardsLandingViewModel as RedemptionsViewModel
import redemption.sort.RedemptionSortOption

class SortMethodSelectedCallback(
  private val viewModel: RedemptionsViewModel,
) : (RedemptionSortOption) -> Unit {
  /**
   * Stores the chosen option's sort key (what the tabs compare) in the ViewModel's saved state.
   * (Key and value stood in each other's places.)
   */
  public override fun invoke(sortMethod: RedemptionSortOption) {
    viewModel.savedStateHandle["selected_sort_method_name_flow"] = sortMethod.sortKey
  }
}
