/*
 * Builds a FetchShopTransitionViewModel from TransitionArgs. The shop repository, coroutine
 * context, support helper and result listener come from the app graph, and a new
 * ShopShortcutConfig is added.
 */
package com.lanlevan.lanlevan;

import app.listeners.ResultListener;
import app.fetchshop.transition.FetchShopTransitionViewModel;
import app.fetchshop.transition.TransitionArgs;
import usecases.ShopShortcutConfig;
import strings.StringRepository;

public final class SupportAnalyticsFactory implements FetchShopTransitionViewModel.Factory {
  public final ViewModelGraph.SwitchingProvider component;

  public SupportAnalyticsFactory(ViewModelGraph.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final FetchShopTransitionViewModel create(TransitionArgs args) {
    // AppGraph.shopLinkHandler is called twice: once inside ShopShortcutConfig and once as a
    // direct argument. The localization provider is cast to StringRepository here rather than to
    // LocalizationManager.
    return new FetchShopTransitionViewModel(args, component.app.shopRepository(), (StringRepository) component.app.localizationManagerProvider.get(), component.app.coroutineContextProvider.get(), AppGraph.supportHelper(component.app), new ShopShortcutConfig(AppGraph.shopLinkHandler(component.viewModelGraph.app), component.viewModelGraph.app.surveyStore()), AppGraph.shopLinkHandler(component.app), (ResultListener) component.app.resultListenerProvider.get());
  }
}
