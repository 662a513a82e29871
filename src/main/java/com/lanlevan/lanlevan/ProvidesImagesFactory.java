/*
 * Creates a MerchImagesViewModel for an array of MerchImage. It adds the component's event tracker
 * and the Application obtained from the component's app module.
 */
package com.lanlevan.lanlevan;

import com.eldatra.data.rewards.api.legacy.MerchImage;

import app.di.AppProvidesModule;
import rewards.viewmodels.MerchImagesViewModel;

public final class ProvidesImagesFactory implements MerchImagesViewModel.Factory {
    public final ComponentHolder2.SwitchingProvider component;

    public ProvidesImagesFactory(ComponentHolder2.SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override
    public MerchImagesViewModel create(MerchImage[] merchImageArr) {
        // The array is passed on as given; nothing here copies it or checks it for null or
        // emptiness.
        return new MerchImagesViewModel(merchImageArr, this.component.component.eventTracker.get(), AppProvidesModule.provideApplication(this.component.component.appModule));
    }
}
