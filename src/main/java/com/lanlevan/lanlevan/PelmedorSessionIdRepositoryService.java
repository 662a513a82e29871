/*
 * Assisted factory that builds a ProfileCompletionViewModel from the caller's AnalyticsSource. All
 * other dependencies are drawn from the SwitchingProvider's component and from its module.
 */
package com.lanlevan.lanlevan;

import app.infra.CoroutineContextProvider;
import app.listeners.ResultListener;
import localization.FetchLocalizationManager;
import lorlatec.ProfileCompletionViewModel;
import profilecompletion.usecases.PrefillRepositoryHolder;
import profilecompletion.usecases.ProfileCompletionRepositoryUseCase;
import app.analytics3.AnalyticsSource;
import app.user.repository.DefaultUserRepository;

public final class PelmedorSessionIdRepositoryService implements ProfileCompletionViewModel.Factory {
    public final ComponentHolder2.SwitchingProvider component;

    public PelmedorSessionIdRepositoryService(ComponentHolder2.SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override
    public ProfileCompletionViewModel create(AnalyticsSource analyticsSource) {
        // The argument order must match the view model's constructor. analyticsLogger is cast to
        // CoroutineContextProvider and dispatcherHolder to FetchLocalizationManager, and
        // savedStateHandle is read directly from the module. Both use cases are created new on
        // every call. Each wraps a DefaultUserRepository fetched separately from the module's
        // component through lazyRemoteBinding.
        return new ProfileCompletionViewModel(analyticsSource, (CoroutineContextProvider) this.component.component.analyticsLogger.get(), (FetchLocalizationManager) this.component.component.dispatcherHolder.get(), this.component.component.profileRepository.get(), this.component.module.savedStateHandle, this.component.component.consentRepository.get(), (ResultListener) this.component.component.cacheHolder.get(), ComponentHolder2.createProfileFormState(this.component.module), this.component.component.profileFieldsRepository.get(), new ProfileCompletionRepositoryUseCase((DefaultUserRepository) this.component.module.component.lazyRemoteBinding.get()), new PrefillRepositoryHolder((DefaultUserRepository) this.component.module.component.lazyRemoteBinding.get()));
    }
}
