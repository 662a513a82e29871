/*
 * Fills FetchInjectionActivity's one injectable field, the support fragment injector, from a
 * Dagger provider. The provider is stored at construction and queried only when injectMembers
 * runs, after the target has been checked for null. The static helper does the same assignment
 * without an injector instance.
 */
package com.lanlevan.fetchlib.activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FetchInjectionActivity_MembersInjector implements MembersInjector<FetchInjectionActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingSupportFragmentInjectorProvider;

  public FetchInjectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider) {
    this.dispatchingSupportFragmentInjectorProvider = dispatchingSupportFragmentInjectorProvider;
  }

  public static MembersInjector<FetchInjectionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider) {
    return new FetchInjectionActivity_MembersInjector(dispatchingSupportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FetchInjectionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dispatchingSupportFragmentInjector = dispatchingSupportFragmentInjectorProvider.get();
  }

  /**
   * Has no null check, so a null instance throws NullPointerException when the field is written.
   */
  public static void injectDispatchingSupportFragmentInjector(
      FetchInjectionActivity instance,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider) {
    instance.dispatchingSupportFragmentInjector =
        dispatchingSupportFragmentInjectorProvider.get();
  }
}
