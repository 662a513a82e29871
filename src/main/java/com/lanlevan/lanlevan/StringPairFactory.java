/*
 * Builds a RedemptionViewModel from a reward id and a redemption id plus a survey store and a
 * redemption repository. Both ids are String, so swapping them at a call site compiles but passes
 * the wrong ids.
 */
package com.lanlevan.lanlevan;

import rewards.redemption.RedemptionViewModel;

public final class StringPairFactory implements RedemptionViewModel.RedemptionViewModelFactory {
  public final ComponentHolder2.SwitchingProvider component;

  public StringPairFactory(ComponentHolder2.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final RedemptionViewModel create(String rewardId, String redemptionId) {
    return new RedemptionViewModel(rewardId, redemptionId, component.component.getSurveyStore(),
        component.component.getRedemptionRepository());
  }
}
