package com.lanlevan.lanlevan.rewards.ui.rewards.views

import rewards.viewmodels.RewardsLandingViewModel as RedemptionsViewModel

/**
 * Passes the id of the tapped card to the ViewModel.
 *
 * R8 merged three callbacks into this class ([kind] picks one). Kind 0, the only one built (the
 * rewards landing's card click), is CardClickedCallback; the e-mail error
 * (EmailViewModel) and demographics prompt (DemographicPromptViewModel) halves stand on view
 * models that exist nowhere and that no caller builds them with, so they stay out.
 */
class RewardsEventAdapter(
  private val viewModel: RedemptionsViewModel,
  private val kind: Int,
) : (String) -> Unit {
  public override fun invoke(redemptionId: String) {
    viewModel.onCardClicked(redemptionId)
  }
}
