/*
 * Creates a ScanIntroViewModel for a ReceiptSubmissionResponse, taking every service from the
 * AppComponent except a SortedSetFactory built on the spot.
 */
package com.lanlevan.lanlevan;

import app.listeners.ResultListener;
import com.lanlevan.lanlevan.models.receipt.ReceiptSubmissionResponse;
import app.infra.CoroutineContextProvider;
import localization.FetchLocalizationManager;
import app.diagnostics.SortedSetFactory;
import app.scan.viewmodels.ScanIntroViewModel;

public final class ScanIntroViewModelFactory implements ScanIntroViewModel.Factory {
    public final ViewModelComponentImpl.SwitchingProvider component;

    public ScanIntroViewModelFactory(ViewModelComponentImpl.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public final ScanIntroViewModel create(ReceiptSubmissionResponse response) {
        ViewModelComponentImpl.SwitchingProvider provider = component;
        AppComponent app = provider.appComponent;
        // The response leads the argument list. The image loader, scan repository, preferences and
        // receipt uploader come from provider fields, the scan tips come from an AppComponent
        // method, and a new SortedSetFactory is made for each view model.
        return new ScanIntroViewModel(response, (ResultListener) app.resultListenerProvider.get(),
                app.imageLoaderProvider.get(), (FetchLocalizationManager) app.localizationManagerProvider.get(),
                app.scanRepositoryProvider.get(), (CoroutineContextProvider) app.coroutineContextProvider.get(),
                app.sharedPreferencesProvider.get(), app.receiptUploaderProvider.get(), new SortedSetFactory(),
                app.scanTipsProvider());
    }
}
