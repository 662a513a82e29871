/*
 * Builds SelriTec objects for a given exit reference, taking the runtime, the coroutine context
 * provider and the settings from the app component behind the stored switching provider. Those
 * providers are asked again on every create call.
 */
package com.lanlevan.lanlevan;

import takeover.gecko.SelriTec;
import app.infra.CoroutineContextProvider;
import gecko.GeckoNavigation;

public final class ActivityFactory implements SelriTec.SelriTecFactory {
  public final ViewModelComponentImpl.SwitchingProvider switchingProvider;

  public ActivityFactory(ViewModelComponentImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final SelriTec create(GeckoNavigation.ExitReference exitReference) {
    AppComponent appComponent = switchingProvider.appComponent;
    // The coroutine context provider's value is cast when create runs, so a provider bound to
    // another type fails here with a ClassCastException.
    return new SelriTec(exitReference, appComponent.geckoRuntimeProvider.get(),
        (CoroutineContextProvider) appComponent.coroutineContextProvider.get(),
        appComponent.geckoSettingsProvider.get());
  }
}
