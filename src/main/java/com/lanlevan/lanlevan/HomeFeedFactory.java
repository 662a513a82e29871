/*
 * Builds an OfferTabViewModel for one OfferTabArgs. It mixes app-graph services (offer repository,
 * localization, remote config, user repository, sort preferences and points formatter) with
 * view-model-graph pieces (offer list adapter, offer actions and navigator). It also adds three
 * new event factories. A new StateHolder and a new OfferListSources are made on each call.
 */
package com.lanlevan.lanlevan;

import analytics.AnalyticsLogger;
import discoverevents.DiscoverEventFactory;
import discover.events.SortPillEventFactory;
import localization.LocalizationManager;
import offer.analytics.OfferEventFactory;
import offerdetail.OfferTabArgs;
import offerdetail.OfferTabViewModel;
import app.offers.list.OfferListSources;
import app.offer.reaction.StateHolder;
import user.UserRepository;
public final class HomeFeedFactory implements OfferTabViewModel.Factory {
  public final ViewModelGraph.SwitchingProvider component;

  public HomeFeedFactory(ViewModelGraph.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final OfferTabViewModel create(OfferTabArgs args) {
    // The offer list source provider is read twice: once wrapped in OfferListSources with the user
    // repository through component.viewModelGraph.app, and once passed on its own through
    // component.app.
    return new OfferTabViewModel(args, new StateHolder(), component.app.offerRepository(), (LocalizationManager) component.app.localizationManagerProvider.get(), component.app.remoteConfigProvider.get(), (UserRepository) component.app.userRepositoryProvider.get(), new OfferListSources((UserRepository) component.viewModelGraph.app.userRepositoryProvider.get(), component.viewModelGraph.app.offerListSourceProvider.get()), ViewModelGraph.offerListAdapter(component.viewModelGraph), component.app.offerListSourceProvider.get(), new OfferEventFactory(), new DiscoverEventFactory(), new SortPillEventFactory(), (AnalyticsLogger) component.app.analyticsLoggerProvider.get(), component.viewModelGraph.offerActions(), ViewModelGraph.offerNavigator(component.viewModelGraph), component.app.offerSortPreferences(), component.app.pointsFormatter());
  }
}
