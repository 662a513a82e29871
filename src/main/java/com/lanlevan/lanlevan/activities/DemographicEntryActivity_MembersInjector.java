/*
 * Injects a DemographicEntryActivity. The FetchInjectionActivity injector sets the inherited
 * fragment injector first, and then userRepository is assigned from its provider. Providers are
 * stored at construction, and get is called only during injection.
 */
package com.lanlevan.lanlevan.activities;

import androidx.fragment.app.Fragment;

import com.lanlevan.fetchlib.activity.FetchInjectionActivity_MembersInjector;
import com.lanlevan.lanlevan.repos.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DemographicEntryActivity_MembersInjector
    implements MembersInjector<DemographicEntryActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingSupportFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DemographicEntryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          dispatchingSupportFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.dispatchingSupportFragmentInjectorProvider =
        dispatchingSupportFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Factory taking the same two providers as the constructor, in the same order.
   */
  public static MembersInjector<DemographicEntryActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          dispatchingSupportFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DemographicEntryActivity_MembersInjector(
        dispatchingSupportFragmentInjectorProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(DemographicEntryActivity instance) {
    // Rejects a null target before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FetchInjectionActivity_MembersInjector.injectDispatchingSupportFragmentInjector(
        instance, dispatchingSupportFragmentInjectorProvider);
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Sets only userRepository, for injectors that reuse this step alone.
   */
  public static void injectUserRepository(
      DemographicEntryActivity instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
