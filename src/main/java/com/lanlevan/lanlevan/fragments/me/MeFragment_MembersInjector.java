/*
 * Copies MeFragment's three injected dependencies from Dagger Providers into its package-private
 * fields. injectMembers rejects a null target and then takes one instance from each provider. Each
 * static inject method sets a single field, and create just wraps the constructor.
 */
package com.lanlevan.lanlevan.fragments.me;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.lanlevan.repos.PoliticalRegionRepository;
import com.lanlevan.lanlevan.repos.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<Network> networkProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PoliticalRegionRepository> regionRepositoryProvider;

  public MeFragment_MembersInjector(
      Provider<Network> networkProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PoliticalRegionRepository> regionRepositoryProvider) {
    this.networkProvider = networkProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.regionRepositoryProvider = regionRepositoryProvider;
  }

  public static MembersInjector<MeFragment> create(
      Provider<Network> networkProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PoliticalRegionRepository> regionRepositoryProvider) {
    return new MeFragment_MembersInjector(
        networkProvider, userRepositoryProvider, regionRepositoryProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    // Checked first, so no provider is asked for an instance when the target is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the fields directly, which only works because this class is in MeFragment's package.
    instance.network = networkProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.regionRepository = regionRepositoryProvider.get();
  }

  /**
   * Calls get on every injection, so the provider's binding decides whether a shared Network comes
   * back.
   */
  public static void injectNetwork(MeFragment instance, Provider<Network> networkProvider) {
    instance.network = networkProvider.get();
  }

  public static void injectUserRepository(
      MeFragment instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectRegionRepository(
      MeFragment instance, Provider<PoliticalRegionRepository> regionRepositoryProvider) {
    instance.regionRepository = regionRepositoryProvider.get();
  }
}
