/*
 * Creates a new AskNotificationPermissionViewModel on each createViewModel call, drawing its
 * dependencies from the SwitchingProvider's AppComponent and its ViewModelComponentImpl.
 */
package com.lanlevan.lanlevan;

import app.listeners.ResultListener;
import app.infra.CoroutineContextProvider;
import onboarding2.AskNotificationPermissionViewModel;

public final class AskNotificationPermissionViewModelFactory implements AskNotificationPermissionViewModel.Factory {
    public final ViewModelComponentImpl.SwitchingProvider component;

    public AskNotificationPermissionViewModelFactory(ViewModelComponentImpl.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public final AskNotificationPermissionViewModel createViewModel() {
        ViewModelComponentImpl.SwitchingProvider provider = component;
        AppComponent app = provider.appComponent;
        ViewModelComponentImpl viewModelComponent = provider.viewModelComponent;
        // The app-scoped providers supply the listener, preferences, coroutine context and
        // semaphore flags. The permission checker and savedStateHandle come from the view-model
        // component, so view models built from the same provider receive the same savedStateHandle
        // field value.
        return new AskNotificationPermissionViewModel((ResultListener) app.resultListenerProvider.get(),
                app.sharedPreferencesProvider.get(),
                ViewModelComponentImpl.notificationPermissionChecker(viewModelComponent),
                (CoroutineContextProvider) app.coroutineContextProvider.get(), viewModelComponent.savedStateHandle,
                app.semaphoreFlagProvider());
    }
}
