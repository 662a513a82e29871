/*
 * Each create call returns a new LorlaTecViewModel whose three dependencies come only from the
 * SwitchingProvider's AppComponent.
 */
package com.lanlevan.lanlevan;

import app.user.repository.DefaultUserRepository;
import app.infra.CoroutineContextProvider;
import lorlatec.LorlaTecViewModel;
import lorlatec.SortChoice;
import com.lanlevan.lanlevan.rewardsredemption.models.PiiLaunchSource;

/**
 * Builds a LorlaTecViewModel from the caller's launch source and sort choice plus app-scoped
 * dependencies.
 */
public final class LorlaTecViewModelFactory implements LorlaTecViewModel.Factory {
    public final ViewModelComponentImpl.SwitchingProvider component;

    public LorlaTecViewModelFactory(ViewModelComponentImpl.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public final LorlaTecViewModel create(PiiLaunchSource launchSource, SortChoice sortChoice) {
        ViewModelComponentImpl.SwitchingProvider provider = component;
        AppComponent app = provider.appComponent;
        // The two caller values lead the argument list. The user repository result is cast to
        // DefaultUserRepository and the coroutine context result to CoroutineContextProvider, and
        // either cast throws ClassCastException if its provider returns another type.
        return new LorlaTecViewModel(launchSource, sortChoice, (DefaultUserRepository) app.userRepositoryProvider.get(),
                (CoroutineContextProvider) app.coroutineContextProvider.get(), app.eventBusProvider.get());
    }
}
