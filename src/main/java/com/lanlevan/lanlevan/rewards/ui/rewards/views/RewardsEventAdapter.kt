package com.lanlevan.lanlevan.rewards.ui.rewards.views

import app.fetch.state.IxroVikEvent
import demographics.DemographicPromptViewModel
import email.EmailViewModel
import redemptions.RedemptionsViewModel

/**
 * Passes the id of the tapped card to the ViewModel.
 */
internal class CardClickedCallback(
  private val viewModel: RedemptionsViewModel,
) : (String) -> Unit {
  public override fun invoke(redemptionId: String) {
    viewModel.onCardClicked(redemptionId)
  }
}

/**
 * Returns the ViewModel's validation message for the text, or null when it reports none.
 */
internal class EmailErrorCallback(
  private val viewModel: EmailViewModel,
) : (String) -> String? {
  public override fun invoke(text: String): String? {
    return viewModel.getEmailError(text)
  }
}

/**
 * Adapts the ViewModel's event handler to a plain function type, so views can hold it without a
 * ViewModel reference.
 */
internal class RewardsEventAdapter(
  private val viewModel: DemographicPromptViewModel,
) : (IxroVikEvent) -> Unit {
  public override fun invoke(it: IxroVikEvent) {
    viewModel.onDemographicsPromptEvent(it)
  }
}
