/*
 * Builds a ShopMerchantLaunchViewModel from caller-supplied Args and dependencies taken from the
 * AppComponent reached through the held SwitchingProvider.
 */
package com.lanlevan.lanlevan;

import app.listeners.ResultListener;
import shop.Args;
import app.fetchshop.transition.ShopMerchantLaunchViewModel;
import strings.StringRepository;

public final class ErrorHandlingUtilsService implements ShopMerchantLaunchViewModel.Factory {
    public final ComponentHolder2.SwitchingProvider component;

    public ErrorHandlingUtilsService(ComponentHolder2.SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override
    public ShopMerchantLaunchViewModel create(Args args) {
        // Each call creates a new shop repository and merchant launcher. cacheHolder and
        // dispatcherHolder are cast to ResultListener and StringRepository, so those bindings must
        // yield those types.
        return new ShopMerchantLaunchViewModel(args, AppComponent.createShopRepository(this.component.component), this.component.component.createMerchantLauncher(), (ResultListener) this.component.component.cacheHolder.get(), (StringRepository) this.component.component.dispatcherHolder.get());
    }
}
