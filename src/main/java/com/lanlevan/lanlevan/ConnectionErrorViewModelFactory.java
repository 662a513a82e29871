/*
 * Creates a ConnectionErrorBottomSheetViewModel on each call from the caller's ErrorStateData and
 * three app-scoped services.
 */
package com.lanlevan.lanlevan;

import app.listeners.ResultListener;
import com.lanlevan.lanlevan.models.ErrorStateData;
import app.error.viewmodel.ConnectionErrorBottomSheetViewModel;
import app.infra.CoroutineContextProvider;
import localization.FetchLocalizationManager;

public final class ConnectionErrorViewModelFactory implements ConnectionErrorBottomSheetViewModel.Factory {
    public final ViewModelComponentImpl.SwitchingProvider component;

    public ConnectionErrorViewModelFactory(ViewModelComponentImpl.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public final ConnectionErrorBottomSheetViewModel create(ErrorStateData args) {
        ViewModelComponentImpl.SwitchingProvider provider = component;
        AppComponent app = provider.appComponent;
        // Only the AppComponent is used. The coroutine context, localization manager and result
        // listener are fetched from their providers on each call and cast to the constructor's
        // parameter types.
        return new ConnectionErrorBottomSheetViewModel(args, (CoroutineContextProvider) app.coroutineContextProvider.get(),
                (FetchLocalizationManager) app.localizationManagerProvider.get(),
                (ResultListener) app.resultListenerProvider.get());
    }
}
