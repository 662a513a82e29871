/*
 * Creates a PostConfirmationViewModel for a string argument, drawing the ad loader, the strings
 * and the analytics logger from the AppComponent.
 */
package com.lanlevan.lanlevan;

import app.shop.viewmodels.PostConfirmationViewModel;
import usecases.ShopShortcutConfig;
import strings.StringRepository;

public final class PostConfirmationFactory implements PostConfirmationViewModel.Factory {
    public final ViewModelComponentImpl.SwitchingProvider component;

    public PostConfirmationFactory(ViewModelComponentImpl.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public final PostConfirmationViewModel create(String args) {
        ViewModelComponentImpl.SwitchingProvider provider = component;
        AppComponent app = provider.appComponent;
        AppComponent viewModelApp = provider.viewModelComponent.appComponent;
        return new PostConfirmationViewModel(args, app.bannerAdLoader(),
                (StringRepository) app.localizationManagerProvider.get(), AppComponent.analyticsLogger(app),
                new ShopShortcutConfig(AppComponent.analyticsLogger(viewModelApp), viewModelApp.semaphoreFlagProvider()));
    }
}
