/*
 * Creates a SupportCategoryListViewModel for a category id, with a help-center repository built
 * from component.module and an analytics logger from component.component.
 */
package com.lanlevan.lanlevan;

import analytics.AnalyticsLogger;
import app.helpcenter2.SupportCategoryListViewModel;

public final class TextFactory implements SupportCategoryListViewModel.Factory {
  public final ComponentHolder2.SwitchingProvider component;

  public TextFactory(ComponentHolder2.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final SupportCategoryListViewModel create(String categoryId) {
    // Uses the same createHelpCenterRepository helper as LabelFactory.
    return new SupportCategoryListViewModel(categoryId,
        ComponentHolder2.createHelpCenterRepository(component.module),
        (AnalyticsLogger) component.component.analyticsLoggerProvider.get());
  }
}
