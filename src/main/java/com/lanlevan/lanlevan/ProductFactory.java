/*
 * Creates a ProductCatalogViewModel from the caller's receipt id, item id and entry point. It adds
 * the catalog repository, coroutine context provider and analytics handler, all read from the app
 * component on each call.
 */
package com.lanlevan.lanlevan;

import analytics.AnalyticsEventHandler;
import app.infra.CoroutineContextProvider;
import app.corrections3.ProductCatalogViewModel;

public final class ProductFactory implements ProductCatalogViewModel.ProductCatalogViewModelFactory {
  public final ViewModelComponentImpl.SwitchingProvider switchingProvider;

  public ProductFactory(ViewModelComponentImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final ProductCatalogViewModel create(String receiptId, String itemId, String entryPoint) {
    AppComponent appComponent = switchingProvider.appComponent;
    // Both casts are checked when create runs, so a provider bound to an incompatible type fails
    // here with a ClassCastException.
    return new ProductCatalogViewModel(receiptId, itemId, entryPoint,
        appComponent.productCatalogRepositoryProvider.get(),
        (CoroutineContextProvider) appComponent.coroutineContextProvider.get(),
        (AnalyticsEventHandler) appComponent.cacheHolder.get());
  }
}
