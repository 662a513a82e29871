/*
 * Creates an OfferRetailersViewModel for one id, pairing it with the app's result listener, a new
 * OfferEventFactory and the app's offer retailer list.
 */
package com.lanlevan.lanlevan;

import app.listeners.ResultListener;
import offer.analytics.OfferEventFactory;
import offerdetail.OfferRetailersViewModel;

public final class ChallengeFactory implements OfferRetailersViewModel.Factory {
  public final ViewModelGraph.SwitchingProvider component;

  public ChallengeFactory(ViewModelGraph.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final OfferRetailersViewModel create(String id) {
    // The OfferEventFactory is built fresh on every call rather than shared between view models.
    return new OfferRetailersViewModel(id, (ResultListener) component.app.resultListenerProvider.get(), new OfferEventFactory(), component.app.offerRetailerListProvider.get());
  }
}
