/*
 * Creates a RetailerDetailsViewModel from Args. It wires in the view-model graph's store locator,
 * a RetailerVideoRepositoryHolder over the app's retailer video source, a
 * GetRetailerDetailsUseCase over the retailer service, the offer repository, the survey store and
 * a new HandlerFactory.
 */
package com.lanlevan.lanlevan;

import analytics.AnalyticsLogger;
import app.bridge.HandlerFactory;
import retailer.nearby.GetRetailerDetailsUseCase;
import belvino.Args;
import belvino.RetailerDetailsViewModel;
import pelvafen.RetailerVideoRepositoryHolder;

public final class RewardsFactory implements RetailerDetailsViewModel.Factory {
  public final ViewModelGraph.SwitchingProvider component;

  public RewardsFactory(ViewModelGraph.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final RetailerDetailsViewModel create(Args args) {
    // The holder, the use case and the HandlerFactory are new on every call.
    return new RetailerDetailsViewModel(args, (AnalyticsLogger) component.app.analyticsLoggerProvider.get(), ViewModelGraph.storeLocator(component.viewModelGraph), new RetailerVideoRepositoryHolder(component.app.retailerVideoSource()), new GetRetailerDetailsUseCase(component.viewModelGraph.app.retailerService()), component.app.offerRepository(), component.app.surveyStore(), new HandlerFactory());
  }
}
