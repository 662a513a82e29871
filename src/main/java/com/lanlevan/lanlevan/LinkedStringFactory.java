/*
 * Creates a ShopViewModel for a string id, handing it the app graph's shop repository and shop
 * inbox.
 */
package com.lanlevan.lanlevan;

import app.shop.viewmodels.ShopViewModel;

public final class LinkedStringFactory implements ShopViewModel.Factory {
  public final ViewModelGraph.SwitchingProvider component;

  public LinkedStringFactory(ViewModelGraph.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final ShopViewModel create(String id) {
    // Both collaborators are resolved on every call.
    return new ShopViewModel(id, component.app.shopRepository(), component.app.shopInboxProvider.get());
  }
}
