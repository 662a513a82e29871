/*
 * Creates a ReferralCodeEntryViewModel for a launch source. It supplies a referral repository, an
 * analytics event handler, a cache holder, app config, and a RedeemReferralUseCase built inline
 * from a user repository and a refresh-user use case.
 */
package com.lanlevan.lanlevan;

import cache.CacheHolder;
import com.lanlevan.lanlevan.referral.viewmodels.ReferralCodeEntryLaunchSource;
import app.referral.viewmodel.ReferralCodeEntryViewModel;
import app.referral.domain.RedeemReferralUseCase;

public final class ReferralEntryFactory implements ReferralCodeEntryViewModel.Factory {
  public final ComponentHolder2.SwitchingProvider component;

  public ReferralEntryFactory(ComponentHolder2.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final ReferralCodeEntryViewModel create(ReferralCodeEntryLaunchSource source) {
    // The static AppComponent helpers take component.component or component.module.component as an
    // explicit argument, so the use case's two dependencies come through the module path.
    return new ReferralCodeEntryViewModel(source, component.component.referralRepositoryProvider.get(),
        AppComponent.createAnalyticsEventHandler(component.component),
        (CacheHolder) component.component.cacheHolderProvider.get(),
        component.component.appConfigProvider.get(),
        new RedeemReferralUseCase(component.module.component.userRepositoryProvider.get(),
            AppComponent.createRefreshUserUseCase(component.module.component)));
  }
}
