/*
 * Creates a DalnoVelPlayerViewModel from an id and a flag, with its repository taken from the
 * view-model graph and its logger, localization manager and event bus taken from the app graph.
 */
package com.lanlevan.lanlevan;

import analytics.AnalyticsLogger;
import localization.LocalizationManager;
import app.sytarel.DalnoVelPlayerViewModel;

public final class BooleanFlaggedFactory implements DalnoVelPlayerViewModel.Factory {
  public final ViewModelGraph.SwitchingProvider component;

  public BooleanFlaggedFactory(ViewModelGraph.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final DalnoVelPlayerViewModel create(String id, boolean flag) {
    // The repository comes from a static accessor on the view-model graph; the other three are
    // fetched from app providers on each call.
    return new DalnoVelPlayerViewModel(id, flag, ViewModelGraph.dalnoVelRepository(component.viewModelGraph), (AnalyticsLogger) component.app.analyticsLoggerProvider.get(), (LocalizationManager) component.app.localizationManagerProvider.get(), component.app.eventBusProvider.get());
  }
}
