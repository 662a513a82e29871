/*
 * Builds a MyReferralsViewModel around a caller-supplied ReferralViewPagerNavViewModel, so one
 * view model receives another as input. It adds a dispatcher, referral and user repositories, a
 * cache holder, a share helper, and a Context obtained from ContextFactory.
 */
package com.lanlevan.lanlevan;

import appcontext.ContextFactory;
import cache.CacheHolder;
import app.infra.CoroutineContextProvider;
import app.me.viewmodels.MyReferralsViewModel;
import app.me.viewmodels.ReferralViewPagerNavViewModel;

public final class SourceFactory implements MyReferralsViewModel.MyReferralsViewModelFactory {
  public final ComponentHolder2.SwitchingProvider component;

  public SourceFactory(ComponentHolder2.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final MyReferralsViewModel create(ReferralViewPagerNavViewModel navViewModel) {
    // The Context comes from ContextFactory.provideContext applied to the component's
    // applicationContextModule rather than from a provider field.
    return new MyReferralsViewModel(navViewModel,
        (CoroutineContextProvider) component.component.dispatcherProvider.get(),
        component.component.referralRepositoryProvider.get(),
        (CacheHolder) component.component.cacheHolderProvider.get(),
        component.component.shareHelperProvider.get(),
        component.component.userRepositoryProvider.get(),
        ContextFactory.provideContext(component.component.applicationContextModule));
  }
}
