/*
 * Produces a SupportCategorySelectedViewModel for a chosen category id, wiring in an analytics
 * logger, a help-center repository and an app session manager from the component graph.
 */
package com.lanlevan.lanlevan;

import analytics.AnalyticsLogger;
import app.helpcenter2.SupportCategorySelectedViewModel;

public final class LabelFactory implements SupportCategorySelectedViewModel.SupportCategorySelectedViewModelFactory {
  public final ComponentHolder2.SwitchingProvider component;

  public LabelFactory(ComponentHolder2.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final SupportCategorySelectedViewModel create(String categoryId) {
    // The constructor stores component without a check, so a null there makes this dereference
    // throw NullPointerException.
    return new SupportCategorySelectedViewModel(categoryId,
        (AnalyticsLogger) component.component.analyticsLoggerProvider.get(),
        ComponentHolder2.createHelpCenterRepository(component.module),
        component.component.appSessionManagerProvider.get());
  }
}
