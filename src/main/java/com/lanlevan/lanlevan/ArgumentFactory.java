/*
 * Builds a TermsAndConditionsViewModel for a given terms id. It pairs that id with a terms
 * repository, a dispatcher holder and a string repository, all taken from the shared component
 * graph.
 */
package com.lanlevan.lanlevan;

import dispatchers.DispatcherHolder;
import app.shop.viewmodels.TermsAndConditionsViewModel;

public final class ArgumentFactory implements TermsAndConditionsViewModel.Factory {
  public final ComponentHolder2.SwitchingProvider component;

  public ArgumentFactory(ComponentHolder2.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final TermsAndConditionsViewModel create(String termsId) {
    // The cast throws ClassCastException if dispatcherProvider yields anything other than a
    // DispatcherHolder.
    return new TermsAndConditionsViewModel(termsId, component.component.createTermsRepository(),
        (DispatcherHolder) component.component.dispatcherProvider.get(),
        component.component.stringRepositoryProvider.get());
  }
}
