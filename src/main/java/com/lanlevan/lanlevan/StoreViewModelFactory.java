/*
 * Builds a NexusLandingViewModel by wiring its collaborators by hand. An API client and URL
 * provider feed NexusRemoteServices, which backs a NexusRepositoryImpl. Offer-id building and
 * small offer items combine into an OfferListBuilder, and the fetch-shop repository feeds
 * PertinentMerchantsUseCase. Most inputs come from the switching provider's component, while the
 * offer items use case, shop repository and saved state come from its module.
 */
package com.lanlevan.lanlevan;

import androidx.lifecycle.SavedStateHandle;
import apiclient.ApiClient;
import apiurls.ApiUrlProvider;
import app.shop.flows.DefaultFetchShopRepository;
import app.listeners.ResultListener;
import merchant.PertinentMerchantsUseCase;
import app.nexus2.NexusLandingViewModel;
import app.nexus.offers.OfferListBuilder;
import app.nexus3.NexusRemoteServices;
import nexus.repository.NexusRepositoryImpl;
import offerids.BuildOfferIdsFromContentUseCase;
import app.offers.list.SmallOfferListItemsUseCase;
import app.pointmenu.display.PointsDisplayUseCase;
import shoplauncher.FetchShopLauncherImpl;
import strings.StringRepository;

/**
 * Creates {@link NexusLandingViewModel} instances with their dependencies.
 */
public final class StoreViewModelFactory implements NexusLandingViewModel.Factory {
  public final ViewModelComponent.SwitchingProvider component;

  public StoreViewModelFactory(ViewModelComponent.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final NexusLandingViewModel create(NexusLandingViewModel.Args args) {
    AppComponent appComponent = component.component;
    ApiClient apiClient = appComponent.apiClient.get();
    ApiUrlProvider urlProvider = appComponent.apiUrlProvider.get();
    // A new remote services and repository pair is created on every create call, so each view
    // model gets its own instances.
    NexusRemoteServices nexusRemoteServices = new NexusRemoteServices(apiClient, urlProvider);
    NexusRepositoryImpl nexusRepository = new NexusRepositoryImpl(nexusRemoteServices);
    // pointsDisplayUseCase and fetchShopLauncher are static helpers on AppComponent that take the
    // component instance as their argument.
    PointsDisplayUseCase pointsDisplayUseCase = AppComponent.pointsDisplayUseCase(appComponent);
    BuildOfferIdsFromContentUseCase buildOfferIdsFromContentUseCase = new BuildOfferIdsFromContentUseCase();
    ViewModelComponent module = component.module;
    SmallOfferListItemsUseCase smallOfferListItemsUseCase = AppComponent.smallOfferListItemsUseCase(module.component);
    OfferListBuilder offerListBuilder = new OfferListBuilder(buildOfferIdsFromContentUseCase, smallOfferListItemsUseCase);
    ResultListener resultListener = (ResultListener) appComponent.resultListener.get();
    FetchShopLauncherImpl shopLauncher = AppComponent.fetchShopLauncher(appComponent);
    StringRepository stringRepository = (StringRepository) appComponent.stringRepository.get();
    DefaultFetchShopRepository defaultFetchShopRepository = module.component.defaultFetchShopRepository();
    PertinentMerchantsUseCase pertinentMerchantsUseCase = new PertinentMerchantsUseCase(defaultFetchShopRepository);
    // Passing the module's SavedStateHandle gives the view model key-value state that Android
    // keeps across process recreation.
    SavedStateHandle savedStateHandle = module.savedStateHandle;
    NexusLandingViewModel nexusLandingViewModel = new NexusLandingViewModel(args, nexusRepository, pointsDisplayUseCase, offerListBuilder, resultListener, shopLauncher, stringRepository, pertinentMerchantsUseCase, savedStateHandle);
    return nexusLandingViewModel;
  }
}
