/*
 * Fills the three injected fields of RewardListFragment from stored Providers, with one get() per
 * field each time injectMembers runs. The static inject methods each set a single field from a
 * given Provider. The assignments compile because the fields are package-private and this class is
 * in the fragment's package.
 */
package com.lanlevan.lanlevan.fragments.rewards;

import android.content.SharedPreferences;

import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.lanlevan.repos.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardListFragment_MembersInjector implements MembersInjector<RewardListFragment> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ToolTip.Builder> toolTipBuilderProvider;

  /**
   * Keeps the Providers unresolved; nothing is fetched until injectMembers or a static inject
   * method runs.
   */
  public RewardListFragment_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ToolTip.Builder> toolTipBuilderProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.toolTipBuilderProvider = toolTipBuilderProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same Providers.
   */
  public static MembersInjector<RewardListFragment> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ToolTip.Builder> toolTipBuilderProvider) {
    return new RewardListFragment_MembersInjector(
        userRepositoryProvider, preferencesProvider, toolTipBuilderProvider);
  }

  @Override
  public void injectMembers(RewardListFragment instance) {
    // A null target fails fast with a message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes whatever its Provider returns at this call; whether that is a shared or a
    // new object depends on the Provider's binding.
    instance.userRepository = userRepositoryProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.toolTipBuilder = toolTipBuilderProvider.get();
  }

  public static void injectUserRepository(
      RewardListFragment instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectPreferences(
      RewardListFragment instance, Provider<SharedPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }

  public static void injectToolTipBuilder(
      RewardListFragment instance, Provider<ToolTip.Builder> toolTipBuilderProvider) {
    instance.toolTipBuilder = toolTipBuilderProvider.get();
  }
}
