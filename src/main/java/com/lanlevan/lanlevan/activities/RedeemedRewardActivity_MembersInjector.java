/*
 * Dagger MembersInjector for RedeemedRewardActivity. It stores a Provider of the fragment
 * DispatchingAndroidInjector and, in injectMembers, hands it to FetchInjectionActivity's injector,
 * because the activity declares no @Inject fields of its own.
 */
package com.lanlevan.lanlevan.activities;

import androidx.fragment.app.Fragment;

import com.lanlevan.fetchlib.activity.FetchInjectionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RedeemedRewardActivity_MembersInjector implements MembersInjector<RedeemedRewardActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingSupportFragmentInjectorProvider;

  public RedeemedRewardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider) {
    this.dispatchingSupportFragmentInjectorProvider = dispatchingSupportFragmentInjectorProvider;
  }

  public static MembersInjector<RedeemedRewardActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider) {
    return new RedeemedRewardActivity_MembersInjector(dispatchingSupportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(RedeemedRewardActivity instance) {
    // A null instance is rejected here with a clear message instead of failing inside the delegate
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FetchInjectionActivity_MembersInjector.injectDispatchingSupportFragmentInjector(
        instance, dispatchingSupportFragmentInjectorProvider);
  }
}
