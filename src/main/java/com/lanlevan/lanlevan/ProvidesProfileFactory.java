/*
 * Assisted factory that builds a DiscoverViewModel2 from two flags and a large set of
 * dependencies. Shared repositories and managers come from the SwitchingProvider's component,
 * module-built helpers include the offer list sources, search suggestions and profile navigator,
 * and several helpers and use cases are constructed inline. Nothing is cached here, so each
 * createViewModel call yields a view model with its own inline-built helpers.
 */
package com.lanlevan.lanlevan;

import app.brand.impression.BrandEvents;
import clubs.repository.ClubsCtaRepository;
import app.clubs2.ClubsCtaStateMapper;
import clubs.ClubsStrings;
import app.infra.CoroutineContextProvider;
import discover.viewmodels.DiscoverViewModel2;
import discoverevents.DiscoverEventFactory;
import discover.events.SortPillEventFactory;
import app.listeners.ResultListener;
import listsources.ListSources;
import localization.FetchLocalizationManager;
import app.offers.list.OfferListReactionUpdater;
import offerlist.OfferListState;
import app.pointmenu.display.PointsDisplayUseCase;
import pointsdollar.PointsPerDollarSource;
import pointsformat.PointsFormatter;
import search.SearchHintsUseCase;
import app.search.usecases.SearchPlaceholderProvider;
import app.search.usecases.SearchResultsStateUseCase;
import searchdata.SearchPlaceholderRepository;
import semaphores.ListSemaphores;
import strings.StringRepository;
import users.UserRepository;
public final class ProvidesProfileFactory implements DiscoverViewModel2.ViewModelFactory {
    /**
     * Source of every dependency; both component and module are read through it on each call.
     */
    public final ComponentHolder2.SwitchingProvider component;

    public ProvidesProfileFactory(ComponentHolder2.SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override
    public DiscoverViewModel2 createViewModel(boolean isDeepLinked, boolean autoOpenClubsPrompt) {
        // The two flags go first, in the order received. pointsRepository is fetched three times:
        // for the view model, for PointsFormatter and for PointsDisplayUseCase. dispatcherHolder
        // is cast to FetchLocalizationManager in three places and to StringRepository for
        // ClubsCtaStateMapper, so that binding must satisfy both types. ListSemaphores is built
        // with 0, and ListSources, PointsPerDollarSource, OfferListState and the event factories
        // are new per call. SearchResultsStateUseCase, OfferListReactionUpdater and
        // ClubsCtaRepository draw from the module's component rather than the component itself.
        return new DiscoverViewModel2(isDeepLinked, autoOpenClubsPrompt, (ResultListener) this.component.component.cacheHolder.get(), this.component.component.discoverRepository.get(), this.component.component.createOfferEventLogger(), this.component.component.offerListRepository.get(), this.component.component.getSurveyStore(), (UserRepository) this.component.component.lazyRemoteBinding.get(), this.component.component.createDiscoverSections(), this.component.component.gdprConsent.get(), ComponentHolder2.createOfferListSources(this.component.module), new ListSources(), new PointsPerDollarSource(), new SortPillEventFactory(), new BrandEvents(), new DiscoverEventFactory(), this.component.component.dispatcherProvider.get(), this.component.component.locationManager.get(), (FetchLocalizationManager) this.component.component.dispatcherHolder.get(), (CoroutineContextProvider) this.component.component.analyticsLogger.get(), new ListSemaphores(0), this.component.component.clubsRepository.get(), new SearchResultsStateUseCase(new SearchPlaceholderRepository(new SearchPlaceholderProvider((FetchLocalizationManager) this.component.module.component.dispatcherHolder.get())), this.component.module.component.createOfferEventLogger(), this.component.module.component.brandRepository.get()), this.component.component.searchRepository.get(), new SearchHintsUseCase(new ClubsStrings((FetchLocalizationManager) this.component.module.component.dispatcherHolder.get())), new OfferListState(), ComponentHolder2.createSearchSuggestions(this.component.module), this.component.module.createProfileNavigator(), this.component.component.createClubsRouter(), ComponentHolder2.createOfferCardMapper(this.component.module), new OfferListReactionUpdater((UserRepository) this.component.module.component.lazyRemoteBinding.get(), this.component.module.component.discoverRepository.get()), ComponentHolder2.createClubsPromptState(this.component.module), this.component.component.createAccountStateUpdater(), ComponentHolder2.createPointsBanner(this.component.module), this.component.component.pointsRepository.get(), this.component.component.playRepository.get(), ComponentHolder2.createDorvaLio(this.component.module), new PointsDisplayUseCase(new PointsFormatter(this.component.component.pointsRepository.get()), this.component.component.createPointsFormatConfig(), this.component.component.createPointsDisplayConfig(), this.component.component.pointsRepository.get(), this.component.component.getSurveyStore()), new ClubsCtaRepository(this.component.module.component.categoryRepository.get(), new ClubsCtaStateMapper((StringRepository) this.component.module.component.dispatcherHolder.get())), AppComponent.createRefreshUserUseCase(this.component.component));
    }
}
