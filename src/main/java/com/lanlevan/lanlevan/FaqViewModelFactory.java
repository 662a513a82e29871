/*
 * Builds a FaqViewModel from the caller's entry point and list route, plus services read from the
 * AppComponent behind the switching provider; each create call queries those providers again.
 */
package com.lanlevan.lanlevan;

import com.eldatra.support.data.faq.analytics.FAQEntryPoint;
import app.me.viewmodels.FaqViewModel;
import app.infra.CoroutineContextProvider;
import app.listeners.ResultListener;
import app.navigation5.Route;

/**
 * Creates {@link FaqViewModel} instances with their dependencies.
 */
public final class FaqViewModelFactory implements FaqViewModel.Factory {
  /**
   * Supplies every dependency through its component field, which is read at create time rather
   * than at construction.
   */
  public final ViewModelComponent.SwitchingProvider component;

  public FaqViewModelFactory(ViewModelComponent.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final FaqViewModel create(FAQEntryPoint entryPoint, Route.ListRoute listRoute) {
    AppComponent appComponent = component.component;
    // The result listener and coroutine provider are cast to their interfaces, so a binding of
    // another type fails here with ClassCastException; shopViewProcessor is a method call, not a
    // provider.
    FaqViewModel faqViewModel = new FaqViewModel(entryPoint, listRoute, appComponent.remoteServices.get(),
        (ResultListener) appComponent.resultListener.get(), appComponent.shopViewProcessor(),
        (CoroutineContextProvider) appComponent.coroutineContextProvider.get());
    return faqViewModel;
  }
}
