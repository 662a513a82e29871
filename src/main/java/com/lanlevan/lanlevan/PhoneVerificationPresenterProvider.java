/*
 * Implements the phone-update view model factory by combining the launch source with six
 * dependencies. Five come from the component's providers, and one is the ThreadScheduler
 * singleton.
 */
package com.lanlevan.lanlevan;

import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource;
import concurrency.ThreadScheduler;
import phoneverification.viewmodel.UpdatePhoneViewModel;
import dagger.internal.Preconditions;

/** Assisted factory that builds an {@link UpdatePhoneViewModel} from the component's providers. */
public final class PhoneVerificationPresenterProvider
    implements UpdatePhoneViewModel.UpdatePhoneViewModelFactory {
  public final ComponentHolder2.SwitchingProvider component;

  public PhoneVerificationPresenterProvider(ComponentHolder2.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public final UpdatePhoneViewModel create(PhoneVerificationLaunchSource source) {
    // ThreadScheduler.getInstance() goes through checkNotNull, so a null singleton throws here
    // before the view model is built. The lazy binding's get() runs now, at creation time.
    return new UpdatePhoneViewModel(
        source,
        component.component.lazyRemoteBinding.get(),
        component.component.analyticsLoggerProvider.get(),
        Preconditions.checkNotNull(ThreadScheduler.getInstance()),
        component.component.phoneVerificationServiceProvider.get(),
        component.component.dispatcherHolderProvider.get(),
        component.component.phoneUtilProvider.get());
  }
}
