/*
 * Sets the injected string manager on a plan pager fragment, fetching a value from the provider on
 * each call. The instance method rejects a null fragment, while the static helper assigns directly
 * without that check.
 */
package com.lanlevan.lanlevan.fragments.plan;

import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanViewPagerFragment_MembersInjector
    implements MembersInjector<PlanViewPagerFragment> {
  private final Provider<StringManager> stringManagerProvider;

  public PlanViewPagerFragment_MembersInjector(Provider<StringManager> stringManagerProvider) {
    this.stringManagerProvider = stringManagerProvider;
  }

  public static MembersInjector<PlanViewPagerFragment> create(
      Provider<StringManager> stringManagerProvider) {
    return new PlanViewPagerFragment_MembersInjector(stringManagerProvider);
  }

  @Override
  public void injectMembers(PlanViewPagerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so whether fragments share one string manager
    // depends on the provider's scope.
    instance.stringManager = stringManagerProvider.get();
  }

  public static void injectStringManager(
      PlanViewPagerFragment instance, Provider<StringManager> stringManagerProvider) {
    instance.stringManager = stringManagerProvider.get();
  }
}
