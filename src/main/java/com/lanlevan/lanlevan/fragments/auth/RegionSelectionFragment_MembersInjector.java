/*
 * Fills the regionRepository field of a RegionSelectionFragment with a PoliticalRegionRepository
 * taken from a Provider, following Dagger's MembersInjector contract. Each injection calls
 * provider.get() again, so whether fragments share one repository depends on how the provider is
 * bound.
 */
package com.lanlevan.lanlevan.fragments.auth;

import com.lanlevan.lanlevan.repos.PoliticalRegionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegionSelectionFragment_MembersInjector
    implements MembersInjector<RegionSelectionFragment> {
  private final Provider<PoliticalRegionRepository> regionRepositoryProvider;

  public RegionSelectionFragment_MembersInjector(
      Provider<PoliticalRegionRepository> regionRepositoryProvider) {
    this.regionRepositoryProvider = regionRepositoryProvider;
  }

  public static MembersInjector<RegionSelectionFragment> create(
      Provider<PoliticalRegionRepository> regionRepositoryProvider) {
    return new RegionSelectionFragment_MembersInjector(regionRepositoryProvider);
  }

  @Override
  public void injectMembers(RegionSelectionFragment instance) {
    // A null instance is rejected with a NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.regionRepository = regionRepositoryProvider.get();
  }

  /**
   * Static form that sets only this field from a provider the caller supplies, and does not check
   * the instance for null.
   */
  public static void injectRegionRepository(
      RegionSelectionFragment instance,
      Provider<PoliticalRegionRepository> regionRepositoryProvider) {
    instance.regionRepository = regionRepositoryProvider.get();
  }
}
