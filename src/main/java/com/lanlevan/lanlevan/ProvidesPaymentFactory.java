/*
 * Creates a MissingMerchantViewModel for a TextPair. The session manager, user repository, result
 * listener and coroutine context come from the component.
 */
package com.lanlevan.lanlevan;

import app.infra.CoroutineContextProvider;
import app.listeners.ResultListener;
import app.scan.viewmodels.MissingMerchantViewModel;
import app.scan.viewmodels.TextPair;
import app.user.repository.DefaultUserRepository;

public final class ProvidesPaymentFactory implements MissingMerchantViewModel.Factory {
    public final ComponentHolder2.SwitchingProvider component;

    public ProvidesPaymentFactory(ComponentHolder2.SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override
    public MissingMerchantViewModel create(TextPair textPair) {
        // All four dependencies come from the component and none from the module.
        // lazyRemoteBinding, cacheHolder and analyticsLogger are cast to the constructor's types.
        return new MissingMerchantViewModel(textPair, this.component.component.appSessionManager.get(), (DefaultUserRepository) this.component.component.lazyRemoteBinding.get(), (ResultListener) this.component.component.cacheHolder.get(), (CoroutineContextProvider) this.component.component.analyticsLogger.get());
    }
}
