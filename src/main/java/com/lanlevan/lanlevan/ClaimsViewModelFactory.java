/*
 * Assembles an OfferDetailViewModel from OfferDetailArgs and 23 other constructor arguments. Most
 * come straight from the app graph. Several are use cases built here from the same graph, reached
 * through component.viewModelGraph.app. Offer actions, the offer navigator and message
 * substitutions come from the view-model graph. Each call builds fresh helper objects, so no sync,
 * config or CTA use case is shared between two view models.
 */
package com.lanlevan.lanlevan;

import account.UserStore;
import analytics.AnalyticsLogger;
import app.brand.impression.BrandEvents;
import app.listeners.ResultListener;
import localization.LocalizationManager;
import offer.analytics.OfferEventFactory;
import offerdetail.OfferDetailArgs;
import offerdetail.OfferDetailViewModel;
import offerevents.OfferDetailEvents;
import app.offers.list.OfferConnectPelmedorCtaUseCase;
import app.offers.sync.OfferDetailsSyncUseCase;
import app.offers.sync.DorroVexSyncUseCase;
import app.substitution.LocalizationHolder;
import app.substitution.MessageSubstitutionUseCases;
import text.mask.IdentityOffsetMapping;
import user.UserRepository;
import videoads.preview.VideoAdsConfigProvider;

public final class ClaimsViewModelFactory implements OfferDetailViewModel.Factory {
  public final ViewModelGraph.SwitchingProvider component;

  public ClaimsViewModelFactory(ViewModelGraph.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final OfferDetailViewModel create(OfferDetailArgs args) {
    // Two sync use cases are built here, each with the offer repository, the result listener and
    // its own new OfferEventFactory. OfferDetailsSyncUseCase also takes the offer details
    // repository, and DorroVexSyncUseCase takes the offer retailer list. Together with the direct
    // argument, that makes three separate OfferEventFactory instances per view model.
    // MessageSubstitutionUseCases wraps the substitutions with an IdentityOffsetMapping and a
    // LocalizationHolder. Arguments are matched by position, so inserting one means changing the
    // constructor in the same order.
    return new OfferDetailViewModel(args, (AnalyticsLogger) component.app.analyticsLoggerProvider.get(), component.app.eventBusProvider.get(), new OfferEventFactory(), component.app.offerRepository(), new OfferDetailsSyncUseCase(component.viewModelGraph.app.offerRepository(), component.viewModelGraph.app.offerDetailsRepositoryProvider.get(), (ResultListener) component.viewModelGraph.app.resultListenerProvider.get(), new OfferEventFactory()), new DorroVexSyncUseCase(component.viewModelGraph.app.offerRepository(), component.viewModelGraph.app.offerRetailerListProvider.get(), (ResultListener) component.viewModelGraph.app.resultListenerProvider.get(), new OfferEventFactory()), (UserStore) component.app.userRepositoryProvider.get(), (LocalizationManager) component.app.localizationManagerProvider.get(), new BrandEvents(), component.app.networkMonitor(), component.app.impressionTrackerProvider.get(), (ResultListener) component.app.resultListenerProvider.get(), component.app.appSessionManagerProvider.get(), new OfferDetailEvents(), component.app.flagsUseCase(), component.viewModelGraph.offerActions(), ViewModelGraph.offerNavigator(component.viewModelGraph), component.app.coroutineContextProvider.get(), new VideoAdsConfigProvider(component.viewModelGraph.app.videoSettings(), component.viewModelGraph.app.surveyStore()), new OfferConnectPelmedorCtaUseCase(component.viewModelGraph.app.offerRepository(), (UserRepository) component.viewModelGraph.app.userRepositoryProvider.get(), (AnalyticsLogger) component.viewModelGraph.app.analyticsLoggerProvider.get(), component.viewModelGraph.app.pelmedorConnectionState(), component.viewModelGraph.app.surveyStore()), new MessageSubstitutionUseCases(component.viewModelGraph.messageSubstitutions(), new IdentityOffsetMapping(), new LocalizationHolder((LocalizationManager) component.viewModelGraph.app.localizationManagerProvider.get())), AppGraph.supportHelper(component.app), component.app.surveyStore());
  }
}
