/*
 * Creates a MelleRexViewModel for a string id. It pairs the id with the view-model graph's store
 * locator and with the app's analytics, points formatter, survey store, boost CTA, location
 * repository and localization manager.
 */
package com.lanlevan.lanlevan;

import analytics.AnalyticsLogger;
import mellerex.MelleRexViewModel;
import localization.LocalizationManager;

public final class StringAccountFactory implements MelleRexViewModel.Factory {
  public final ViewModelGraph.SwitchingProvider component;

  public StringAccountFactory(ViewModelGraph.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final MelleRexViewModel create(String id) {
    // Only the store locator comes from the view-model graph; everything else is read from the app
    // graph.
    return new MelleRexViewModel(id, ViewModelGraph.storeLocator(component.viewModelGraph), (AnalyticsLogger) component.app.analyticsLoggerProvider.get(), component.app.pointsFormatter(), component.app.surveyStore(), component.app.boostCtaProvider.get(), component.app.locationRepositoryProvider.get(), (LocalizationManager) component.app.localizationManagerProvider.get());
  }
}
