/*
 * Builds a RewardsRepositoryResourcesWrapper for Dagger from providers of its RewardsRepository
 * and its Android Resources.
 */
package com.lanlevan.lanlevan.repos;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsRepositoryResourcesWrapper_Factory implements Factory<RewardsRepositoryResourcesWrapper> {
  private final Provider<RewardsRepository> rewardsRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  public RewardsRepositoryResourcesWrapper_Factory(
      Provider<RewardsRepository> rewardsRepositoryProvider,
      Provider<Resources> resourcesProvider) {
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Each call resolves both providers and constructs a new wrapper, so the resource arrays are
   * read and the category maps rebuilt every time. A resource length mismatch surfaces here as the
   * constructor's IllegalStateException.
   */
  @Override
  public RewardsRepositoryResourcesWrapper get() {
    return new RewardsRepositoryResourcesWrapper(
        rewardsRepositoryProvider.get(), resourcesProvider.get());
  }

  public static Factory<RewardsRepositoryResourcesWrapper> create(
      Provider<RewardsRepository> rewardsRepositoryProvider,
      Provider<Resources> resourcesProvider) {
    return new RewardsRepositoryResourcesWrapper_Factory(rewardsRepositoryProvider, resourcesProvider);
  }
}
