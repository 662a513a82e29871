/*
 * Assembles a BrandSearchViewModel for the given search args and mode. It wires repositories from
 * the app component, use cases from the view-model component, and a tree of use cases built on the
 * spot. Two component references are used: the top-level arguments mostly come from
 * provider.appComponent, and the nested use cases draw from the view-model component's own
 * appComponent. Every call builds new use case, event, analytics and formatter objects. Only what
 * the providers and the view-model component's getters return can be shared between view models.
 */
package com.lanlevan.lanlevan;

import analytics.AnalyticsEventHandler;
import app.brands.usecase.BrandCardDataUseCase;
import app.brand.impression.BrandEvents;
import brands.BrandNameFormatter;
import brands.BrandPlaceholderUseCase;
import brands.BrandResultsUseCase;
import app.brands.usecase.MapOffersToBrandsUseCase;
import app.brandsearch.BrandSearchViewModel;
import app.search.usecases.OfferCardDataMapper;
import com.eldatra.search.data.api.models.SearchArgs;
import app.infra.CoroutineContextProvider;
import localization.FetchLocalizationManager;
import offer.analytics.OfferEventFactory;
import app.offers.list.MapOfferIdToOfferListItemStateUseCase;
import app.offers.list.ObserveOfferProgressUseCase;
import app.offers.list.OfferReactionUpdateDependencies;
import app.search2.SearchMode;
import analytics.search.SearchAnalytics;
import app.search.usecases.BuildRemoteResultUiDataUseCase;
import app.brands.usecase.PointsPerDollarUseCase;
import app.search.usecases.SearchPlaceholderProvider;
import strings.StringRepository;
import user.UserRepository;
public final class SearchFactory implements BrandSearchViewModel.Factory {
  public final ViewModelComponentImpl.SwitchingProvider switchingProvider;

  public SearchFactory(ViewModelComponentImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * Within one call, BrandNameFormatter, SearchPlaceholderProvider and OfferEventFactory are each
   * constructed twice. One copy goes to a top-level argument and the other into
   * BrandResultsUseCase or BuildRemoteResultUiDataUseCase.
   */
  @Override
  public final BrandSearchViewModel create(SearchArgs args, SearchMode searchMode) {
    ViewModelComponentImpl.SwitchingProvider provider = switchingProvider;
    ViewModelComponentImpl viewModelComponent = provider.viewModelComponent;
    // The top-level repositories, analytics handler, experiment manager and the final feature
    // flags argument come from this reference.
    AppComponent appComponent = provider.appComponent;
    // This is read separately from provider.appComponent. The nested use cases below, and
    // OfferCardDataMapper's feature flags, take their dependencies from this one.
    AppComponent component = viewModelComponent.appComponent;
    // The argument order must match the BrandSearchViewModel constructor exactly. Several
    // arguments share types such as CoroutineContextProvider, so swapping two of them may still
    // compile.
    return new BrandSearchViewModel(args, searchMode, viewModelComponent.savedStateHandle,
        (CoroutineContextProvider) appComponent.coroutineContextProvider.get(),
        (StringRepository) appComponent.dispatcherHolder.get(),
        new OfferEventFactory(), new BrandEvents(), new SearchAnalytics(),
        new BrandCardDataUseCase(new BrandNameFormatter((FetchLocalizationManager) component.dispatcherHolder.get())),
        new MapOffersToBrandsUseCase(component.brandOffersProvider.get(), component.getOfferRepository()),
        new BrandPlaceholderUseCase(new SearchPlaceholderProvider((FetchLocalizationManager) component.dispatcherHolder.get())),
        appComponent.brandRepositoryProvider.get(), appComponent.searchRepositoryProvider.get(),
        (AnalyticsEventHandler) appComponent.cacheHolder.get(),
        new BuildRemoteResultUiDataUseCase(
            new BrandResultsUseCase(component.getOfferRepository(),
                new BrandNameFormatter((FetchLocalizationManager) component.dispatcherHolder.get()),
                new SearchPlaceholderProvider((FetchLocalizationManager) component.dispatcherHolder.get()),
                (CoroutineContextProvider) component.coroutineContextProvider.get()),
            new MapOfferIdToOfferListItemStateUseCase(component.getOfferRepository(),
                (FetchLocalizationManager) component.dispatcherHolder.get(),
                (CoroutineContextProvider) component.coroutineContextProvider.get(),
                component.getOfferProgressRepository(),
                new ObserveOfferProgressUseCase(component.getOfferRepository(),
                    (CoroutineContextProvider) component.coroutineContextProvider.get())),
            new OfferEventFactory(), viewModelComponent.getOfferCardMapper(),
            (CoroutineContextProvider) component.coroutineContextProvider.get()),
        new OfferReactionUpdateDependencies(component.getOfferRepository(),
            viewModelComponent.getOfferReactionUseCase(), viewModelComponent.getOfferClipUseCase(),
            viewModelComponent.getOfferHideUseCase(), (UserRepository) component.userRepositoryProvider.get(),
            (CoroutineContextProvider) component.coroutineContextProvider.get()),
        appComponent.shopRepositoryProvider.get(), appComponent.recentSearchesProvider.get(),
        new PointsPerDollarUseCase((StringRepository) component.dispatcherHolder.get()),
        appComponent.semaphoreRepositoryProvider.get(), appComponent.getExperimentManager(),
        new OfferCardDataMapper(component.getFeatureFlags()), appComponent.getFeatureFlags());
  }
}
