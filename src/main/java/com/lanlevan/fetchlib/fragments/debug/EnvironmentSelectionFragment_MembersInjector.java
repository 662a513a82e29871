/*
 * Fills EnvironmentSelectionFragment's fetchUrlManager field from a Provider, calling get() on
 * each injection. injectMembers rejects a null fragment. The static injectFetchUrlManager performs
 * the same assignment without that check. Both write the field directly, so it must stay
 * non-private and in this package.
 */
package com.lanlevan.fetchlib.fragments.debug;

import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnvironmentSelectionFragment_MembersInjector implements MembersInjector<EnvironmentSelectionFragment> {
  private final Provider<FetchUrlManager> fetchUrlManagerProvider;

  public EnvironmentSelectionFragment_MembersInjector(Provider<FetchUrlManager> fetchUrlManagerProvider) {  
    this.fetchUrlManagerProvider = fetchUrlManagerProvider;
  }

  public static MembersInjector<EnvironmentSelectionFragment> create(Provider<FetchUrlManager> fetchUrlManagerProvider) {  
      return new EnvironmentSelectionFragment_MembersInjector(fetchUrlManagerProvider);
  }

  @Override
  public void injectMembers(EnvironmentSelectionFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() is called per fragment, so whether instances are shared depends on how the
    // provider is scoped.
    instance.fetchUrlManager = fetchUrlManagerProvider.get();
  }

  public static void injectFetchUrlManager(EnvironmentSelectionFragment instance, Provider<FetchUrlManager> fetchUrlManagerProvider) {  
    instance.fetchUrlManager = fetchUrlManagerProvider.get();
  }
}
