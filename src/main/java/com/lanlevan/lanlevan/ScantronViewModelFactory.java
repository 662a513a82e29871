/*
 * Builds a ScantronViewModel for a ReceiptSubmissionResponse and a source string from more than
 * twenty dependencies. Nearly all are read from the SwitchingProvider's AppComponent; the receipt
 * flow repository, the OCR processor and the scan helper come from the ViewModelComponentImpl.
 */
package com.lanlevan.lanlevan;

import app.listeners.ResultListener;
import com.lanlevan.lanlevan.models.receipt.ReceiptSubmissionResponse;
import flags.FlagsProviderImpl;
import app.infra.CoroutineContextProvider;
import localization.FetchLocalizationManager;
import app.scan.viewmodels.ScantronViewModel;

public final class ScantronViewModelFactory implements ScantronViewModel.Factory {
    public final ViewModelComponentImpl.SwitchingProvider component;

    public ScantronViewModelFactory(ViewModelComponentImpl.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public final ScantronViewModel create(ReceiptSubmissionResponse args, String source) {
        ViewModelComponentImpl.SwitchingProvider provider = component;
        AppComponent app = provider.appComponent;
        ViewModelComponentImpl viewModelComponent = provider.viewModelComponent;
        // The OCR processor is read from the view-model component's own ocrProcessorProvider
        // field. FlagsProviderImpl is created on each call around the flag provider of the
        // view-model component's AppComponent, while app.semaphoreFlagProvider() is passed
        // separately. The receipt flow repository and scan helper are obtained through static
        // ViewModelComponentImpl helpers.
        return new ScantronViewModel(args, source, app.scanRepositoryProvider.get(), app.remoteConfigProvider.get(),
                (CoroutineContextProvider) app.coroutineContextProvider.get(), app.fetchApiProvider.get(),
                app.eventBusProvider.get(), app.sharedPreferencesProvider.get(), app.receiptRepositoryProvider.get(),
                app.imageLoaderProvider.get(), app.firebaseCrashlyticsFilterProvider.get(),
                app.urlManagerProvider.get(), app.scanSessionProvider.get(), app.receiptUploaderProvider.get(),
                ViewModelComponentImpl.receiptFlowRepository(viewModelComponent),
                (FetchLocalizationManager) app.localizationManagerProvider.get(), app.ocrSettingsProvider.get(),
                app.semaphoreFlagProvider(), app.buildInfoProvider.get(),
                viewModelComponent.ocrProcessorProvider.get(), (ResultListener) app.resultListenerProvider.get(),
                new FlagsProviderImpl(viewModelComponent.appComponent.semaphoreFlagProvider()),
                app.receiptTipsProvider.get(), app.pointsOfSaleProvider.get(), app.valuationRepositoryProvider.get(),
                ViewModelComponentImpl.scanHelper(viewModelComponent), app.uploadQueueProvider.get(),
                app.receiptCacheProvider.get());
    }
}
