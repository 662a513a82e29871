/*
 * Creates a ReceiptSelectionViewModel for a caller-supplied array of RewardReceipt and a source
 * string, with all services taken from the AppComponent.
 */
package com.lanlevan.lanlevan;

import app.listeners.ResultListener;
import com.eldatra.data.receipt.api.models.RewardReceipt;
import app.infra.CoroutineContextProvider;
import localization.FetchLocalizationManager;
import app.helpcenter2.ReceiptSelectionViewModel;

public final class RewardReceiptsFactory implements ReceiptSelectionViewModel.Factory {
    public final ViewModelComponentImpl.SwitchingProvider component;

    public RewardReceiptsFactory(ViewModelComponentImpl.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public final ReceiptSelectionViewModel create(RewardReceipt[] receipts, String source) {
        ViewModelComponentImpl.SwitchingProvider provider = component;
        AppComponent app = provider.appComponent;
        // The receipts array is passed on as given. The localization manager, listener and
        // coroutine context are cast from their provider results, and the semaphore flag provider
        // comes from an AppComponent method rather than a provider field.
        return new ReceiptSelectionViewModel(receipts, source, app.receiptRepositoryProvider.get(),
                app.eventBusProvider.get(), (ResultListener) app.resultListenerProvider.get(),
                (FetchLocalizationManager) app.localizationManagerProvider.get(),
                (CoroutineContextProvider) app.coroutineContextProvider.get(), app.semaphoreFlagProvider());
    }
}
