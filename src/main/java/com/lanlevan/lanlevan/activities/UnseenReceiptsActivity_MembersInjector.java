/*
 * Injects an UnseenReceiptsActivity through Dagger. The activity declares no injected fields of
 * its own, so injectMembers only passes the fragment-injector provider on to the base activity's
 * injector.
 */
package com.lanlevan.lanlevan.activities;

import androidx.fragment.app.Fragment;

import com.lanlevan.fetchlib.activity.FetchInjectionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class UnseenReceiptsActivity_MembersInjector implements MembersInjector<UnseenReceiptsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingSupportFragmentInjectorProvider;

  public UnseenReceiptsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider) {
    this.dispatchingSupportFragmentInjectorProvider = dispatchingSupportFragmentInjectorProvider;
  }

  public static MembersInjector<UnseenReceiptsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider) {
    return new UnseenReceiptsActivity_MembersInjector(dispatchingSupportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(UnseenReceiptsActivity instance) {
    // A null target is rejected up front with a NullPointerException instead of failing partway
    // through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FetchInjectionActivity_MembersInjector.injectDispatchingSupportFragmentInjector(
        instance, dispatchingSupportFragmentInjectorProvider);
  }
}
