/*
 * Creates a ServerErrorBottomSheetViewModel for each ErrorStateData, adding only a localization
 * manager and a result listener read from the SwitchingProvider's AppComponent; the view-model
 * component is not used.
 */
package com.lanlevan.lanlevan;

import app.listeners.ResultListener;
import com.lanlevan.lanlevan.models.ErrorStateData;
import app.error.viewmodel.ServerErrorBottomSheetViewModel;
import localization.FetchLocalizationManager;

public final class ErrorStateViewModelFactory implements ServerErrorBottomSheetViewModel.Factory {
    public final ViewModelComponentImpl.SwitchingProvider component;

    public ErrorStateViewModelFactory(ViewModelComponentImpl.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public final ServerErrorBottomSheetViewModel create(ErrorStateData args) {
        ViewModelComponentImpl.SwitchingProvider provider = component;
        // Each provider result is cast, so a provider that returns another type throws
        // ClassCastException here.
        return new ServerErrorBottomSheetViewModel(args,
                (FetchLocalizationManager) provider.appComponent.localizationManagerProvider.get(),
                (ResultListener) provider.appComponent.resultListenerProvider.get());
    }
}
