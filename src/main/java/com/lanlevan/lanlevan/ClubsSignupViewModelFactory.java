/*
 * Assembles a ClubsSignupViewModel for the given ClubsSignupArgs, drawing on two AppComponent
 * references: the SwitchingProvider's own and the one held by its ViewModelComponentImpl. A new
 * ClubsSignupRepository and a new prompt state manager are created on every create call, so no two
 * view models share them.
 */
package com.lanlevan.lanlevan;

import app.user.repository.DefaultUserRepository;
import app.listeners.ResultListener;
import api.ApiService;
import clubs.repository.ClubsCtaRepository;
import clubs.repository.ClubsSignupRepository;
import clubs.signup.ClubsSignupArgs;
import clubs.signup.ClubsSignupPromptStateManager;
import clubs.signup.ClubsSignupViewModel;
import discover.refresh.RefreshDiscoverUseCase;
import app.infra.CoroutineContextProvider;
import app.result.NetworkExecutor;
import prompts.PromptTracker;
import remoteconfig.RemoteConfig;
import semaphores.SemaphoreFlagProvider;

public final class ClubsSignupViewModelFactory implements ClubsSignupViewModel.Factory {
    public final ViewModelComponentImpl.SwitchingProvider component;

    public ClubsSignupViewModelFactory(ViewModelComponentImpl.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public final ClubsSignupViewModel create(ClubsSignupArgs args) {
        ViewModelComponentImpl.SwitchingProvider provider = component;
        ResultListener resultListener = (ResultListener) provider.appComponent.resultListenerProvider.get();
        AppComponent app = provider.appComponent;
        CoroutineContextProvider coroutineContextProvider = (CoroutineContextProvider) app.coroutineContextProvider.get();
        // The repository's coroutine context, API service, user repository and network executor
        // come from the view-model component's AppComponent. The view model's own coroutine
        // context and listener come from provider.appComponent instead.
        AppComponent viewModelApp = provider.viewModelComponent.appComponent;
        CoroutineContextProvider repositoryContextProvider =
                (CoroutineContextProvider) viewModelApp.coroutineContextProvider.get();
        ApiService apiService = viewModelApp.apiServiceProvider.get();
        DefaultUserRepository userRepository = (DefaultUserRepository) viewModelApp.userRepositoryProvider.get();
        NetworkExecutor networkExecutor = viewModelApp.networkExecutorProvider.get();
        // Built fresh on each call, so each view model gets its own repository instance, made from
        // the four values just fetched.
        ClubsSignupRepository signupRepository =
                new ClubsSignupRepository(apiService, networkExecutor, repositoryContextProvider, userRepository);
        ClubsCtaRepository ctaRepository = app.clubsCtaRepositoryProvider.get();
        // Also new on each call, giving each view model its own prompt state manager.
        ClubsSignupPromptStateManager promptStateManager = new ClubsSignupPromptStateManager();
        SemaphoreFlagProvider flagProvider = app.semaphoreFlagProvider();
        RefreshDiscoverUseCase refreshDiscoverUseCase = app.refreshDiscoverUseCase();
        PromptTracker promptTracker = app.promptTrackerProvider.get();
        RemoteConfig remoteConfig = app.remoteConfigProvider.get();
        // The arguments follow the view model's constructor order, with args first and
        // remoteConfig last.
        return new ClubsSignupViewModel(args, resultListener, coroutineContextProvider, signupRepository, ctaRepository,
                promptStateManager, flagProvider, refreshDiscoverUseCase, promptTracker, remoteConfig);
    }
}
