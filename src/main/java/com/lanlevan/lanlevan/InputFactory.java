/*
 * Assembles a SweepsResultsViewModel from caller-supplied SweepsResultsArgs and dependencies drawn
 * from the component graph. These include a SweepResultsUseCase built inline from a redemption
 * repository and a lazy remote binding.
 */
package com.lanlevan.lanlevan;

import cache.CacheHolder;
import app.redemption.SweepResultsUseCase;
import remote.LazyRemoteBinding;
import zenvidex.SweepsResultsArgs;
import zenvidex.SweepsResultsViewModel;

public final class InputFactory implements SweepsResultsViewModel.Factory {
  public final ComponentHolder2.SwitchingProvider component;

  public InputFactory(ComponentHolder2.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final SweepsResultsViewModel create(SweepsResultsArgs args) {
    // The use case is constructed anew on every create call, and its two dependencies are reached
    // through component.module.component rather than component.component.
    return new SweepsResultsViewModel(args, component.component.getSurveyStore(),
        (CacheHolder) component.component.cacheHolderProvider.get(),
        ComponentHolder2.createSweepsRepository(component.module),
        ComponentHolder2.createRedemptionFormatter(component.module),
        new SweepResultsUseCase(component.module.component.getRedemptionRepository(),
            (LazyRemoteBinding) component.module.component.lazyRemoteBindingProvider.get()));
  }
}
