package com.lanlevan.lanlevan.rewards.ui.rewards.views

import rewards.viewmodels.RewardsLandingViewModel as RedemptionsViewModel

/** Passes the id of the card whose used chip was toggled to the ViewModel. */
class CardToggledUsedChipReference(
  private val viewModel: RedemptionsViewModel,
) : (String) -> Unit {
  public override fun invoke(redemptionId: String) {
    // Holds no state. Each invoke forwards one id to the same view model.
    viewModel.onCardToggledUsedChip(redemptionId)
  }
}
