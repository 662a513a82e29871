/*
 * Creates the JavaScript connection view model for the given args. A JavaScriptConnectionUseCases
 * bundle holds new partner-API and retailer connection use cases. Each use case gets the coroutine
 * context provider and pelmedor repository from the view-model component's app component. The
 * remaining repositories, analytics and experiment manager come from the switching provider's app
 * component, and the retailer connection comes from the view-model component's own provider.
 */
package com.lanlevan.lanlevan;

import analytics.AnalyticsEventHandler;
import retailer.connection.JavaScriptConnectionUseCases;
import retailer.connection.JavaScriptPartnerApiConnectionUseCase;
import retailer.connection.JavaScriptRetailerConnectionUseCase;
import app.infra.CoroutineContextProvider;
import pelmedor.landing.JavaScriptConnectionViewModel;

public final class WalletFactory implements JavaScriptConnectionViewModel.ViewModelFactory {
  public final ViewModelComponentImpl.SwitchingProvider switchingProvider;

  public WalletFactory(ViewModelComponentImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final JavaScriptConnectionViewModel create(JavaScriptConnectionViewModel.Args args) {
    ViewModelComponentImpl.SwitchingProvider provider = switchingProvider;
    ViewModelComponentImpl viewModelComponent = provider.viewModelComponent;
    AppComponent component = viewModelComponent.appComponent;
    AppComponent appComponent = provider.appComponent;
    // getPelmeDorRepository is called three times per create, twice for the use cases and once for
    // the view model. Whether these return one object depends on that getter.
    return new JavaScriptConnectionViewModel(args, AppComponent.createPelmeDorAnalytics(provider.appComponent),
        new JavaScriptConnectionUseCases(
            new JavaScriptPartnerApiConnectionUseCase((CoroutineContextProvider) component.coroutineContextProvider.get(), component.getPelmeDorRepository()),
            new JavaScriptRetailerConnectionUseCase((CoroutineContextProvider) component.coroutineContextProvider.get(), component.getPelmeDorRepository())),
        (CoroutineContextProvider) appComponent.coroutineContextProvider.get(), appComponent.getPelmeDorRepository(),
        (AnalyticsEventHandler) appComponent.cacheHolder.get(), viewModelComponent.retailerConnectionProvider.get(),
        appComponent.getRetailerRepository(), appComponent.getExperimentManager());
  }
}
