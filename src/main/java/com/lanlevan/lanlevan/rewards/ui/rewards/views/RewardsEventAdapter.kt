package com.lanlevan.lanlevan.rewards.ui.rewards.views

import app.fetch.state.IxroVikEvent
import demographics.DemographicPromptViewModel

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
