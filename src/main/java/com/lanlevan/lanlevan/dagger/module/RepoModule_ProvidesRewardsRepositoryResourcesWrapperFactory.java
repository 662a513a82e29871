/*
 * Supplies RewardsRepositoryResourcesWrapper instances to Dagger by taking a RewardsRepository
 * from its provider and passing it to providesRewardsRepositoryResourcesWrapper on a held
 * RepoModule instance. The wrapper therefore depends on the RewardsRepository binding, and each
 * get call asks that provider again.
 */
package com.lanlevan.lanlevan.dagger.module;

import com.lanlevan.lanlevan.repos.RewardsRepository;
import com.lanlevan.lanlevan.repos.RewardsRepositoryResourcesWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesRewardsRepositoryResourcesWrapperFactory implements Factory<RewardsRepositoryResourcesWrapper> {
  private final RepoModule module;

  private final Provider<RewardsRepository> rewardsRepositoryProvider;

  public RepoModule_ProvidesRewardsRepositoryResourcesWrapperFactory(
      RepoModule module, Provider<RewardsRepository> rewardsRepositoryProvider) {
    this.module = module;
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
  }

  @Override
  public RewardsRepositoryResourcesWrapper get() {
    // Throws a NullPointerException with the message below if the module returns null for the
    // wrapper; the proxy method does not make this check.
    return Preconditions.checkNotNull(
        module.providesRewardsRepositoryResourcesWrapper(rewardsRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardsRepositoryResourcesWrapper> create(
      RepoModule module, Provider<RewardsRepository> rewardsRepositoryProvider) {
    // Static form of the constructor; the module passed here is the instance whose provides method
    // every later get call runs.
    return new RepoModule_ProvidesRewardsRepositoryResourcesWrapperFactory(
        module,
        rewardsRepositoryProvider);
  }

  /**
   * Proxies {@link RepoModule#providesRewardsRepositoryResourcesWrapper}.
   */
  public static RewardsRepositoryResourcesWrapper proxyProvidesRewardsRepositoryResourcesWrapper(
      RepoModule instance, RewardsRepository rewardsRepository) {
    return instance.providesRewardsRepositoryResourcesWrapper(rewardsRepository);
  }
}
