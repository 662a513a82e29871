/*
 * Creates the redemption detail view model from a factory, keyed by the redemption ID read from
 * the fragment's navigation arguments.
 */
package com.lanlevan.lanlevan.rewards.views.fragments

import rewards.viewmodels.RedemptionDetailViewModel

class CreateRedemptionDetailViewModel constructor(val fragment: RedemptionDetailFragment) : Function1<RedemptionDetailViewModel.Factory, RedemptionDetailViewModel> {
  override fun invoke(factory: RedemptionDetailViewModel.Factory): RedemptionDetailViewModel {
    return factory.create(fragment.args.value.redemptionId)
  }
}
