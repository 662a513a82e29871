package com.lanlevan.lanlevan.rewards.ui.rewards.views

import rewards.viewmodels.RewardsLandingViewModel as RedemptionsViewModel
import redemption.sort.RedemptionSortOption

class SortMethodSelectedCallback(
  private val viewModel: RedemptionsViewModel,
) : (RedemptionSortOption) -> Unit {
  /**
   * Stores the label of the chosen option in the ViewModel's saved state.
   */
  public override fun invoke(sortMethod: RedemptionSortOption) {
    viewModel.savedStateHandle.set(sortMethod.label, "selected_sort_method_name_flow")
  }
}
