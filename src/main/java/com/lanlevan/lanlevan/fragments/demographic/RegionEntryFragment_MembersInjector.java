/*
 * Fills the regionRepository field of a RegionEntryFragment with a PoliticalRegionRepository taken
 * from a Provider, following Dagger's MembersInjector contract. Each injection calls
 * provider.get() again, so sharing one repository depends on the provider's binding.
 */
package com.lanlevan.lanlevan.fragments.demographic;

import com.lanlevan.lanlevan.repos.PoliticalRegionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegionEntryFragment_MembersInjector
    implements MembersInjector<RegionEntryFragment> {
  private final Provider<PoliticalRegionRepository> regionRepositoryProvider;

  public RegionEntryFragment_MembersInjector(
      Provider<PoliticalRegionRepository> regionRepositoryProvider) {
    this.regionRepositoryProvider = regionRepositoryProvider;
  }

  public static MembersInjector<RegionEntryFragment> create(
      Provider<PoliticalRegionRepository> regionRepositoryProvider) {
    return new RegionEntryFragment_MembersInjector(regionRepositoryProvider);
  }

  @Override
  public void injectMembers(RegionEntryFragment instance) {
    // A null instance fails here with a NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.regionRepository = regionRepositoryProvider.get();
  }

  /**
   * Static form that sets only this field from a provider the caller passes, without a null check
   * on the instance.
   */
  public static void injectRegionRepository(
      RegionEntryFragment instance, Provider<PoliticalRegionRepository> regionRepositoryProvider) {
    instance.regionRepository = regionRepositoryProvider.get();
  }
}
