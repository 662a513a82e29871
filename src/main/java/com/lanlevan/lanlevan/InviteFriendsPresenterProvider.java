/*
 * Implements the referral view model factory. create combines the caller's entry point with nine
 * provider values and two use cases it builds on the spot, and each call yields a new
 * ReferralViewPagerNavViewModel.
 */
package com.lanlevan.lanlevan;

import com.lanlevan.lanlevan.referral.views.fragments.InviteFriendsEntryPoint;
import app.referral.domain.ReferralShareContentUseCase;
import app.referral.domain.RefreshAllReferralDataUseCase;
import app.me.viewmodels.ReferralViewPagerNavViewModel;

/**
 * Assisted factory that builds a {@link ReferralViewPagerNavViewModel} from the component's
 * providers.
 */
public final class InviteFriendsPresenterProvider
    implements ReferralViewPagerNavViewModel.ReferralViewModelFactory {
  public final ComponentHolder2.SwitchingProvider component;

  public InviteFriendsPresenterProvider(ComponentHolder2.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final ReferralViewPagerNavViewModel create(InviteFriendsEntryPoint entryPoint) {
    // Arguments are positional, so their order must match the constructor exactly. Both use cases
    // call referralApiProvider.get() on their own, so whether they share one API object depends on
    // that provider rather than on this code.
    return new ReferralViewPagerNavViewModel(
        entryPoint,
        component.component.cardRepositoryProvider.get(),
        component.component.analyticsLoggerProvider.get(),
        component.component.referralRepositoryProvider.get(),
        new ReferralShareContentUseCase(component.module.component.referralApiProvider.get()),
        new RefreshAllReferralDataUseCase(component.module.component.referralApiProvider.get()),
        component.component.crashlyticsFilterProvider.get(),
        component.component.provideStatsigProvider.get(),
        component.component.dispatcherHolderProvider.get(),
        component.component.settingsProvider.get(),
        component.component.lazyRemoteBinding.get());
  }
}
