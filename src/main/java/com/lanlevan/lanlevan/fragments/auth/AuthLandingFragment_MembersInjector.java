/*
 * Sets the fraud control and status repository fields of an AuthLandingFragment from Providers
 * held since construction. injectMembers checks the target for null, then fills both fields, fraud
 * control first. The two static methods each set one field from a Provider passed in on that call,
 * without the null check.
 */
package com.lanlevan.lanlevan.fragments.auth;

import com.lanlevan.fetchlib.data.network.SimpleStatusRepository;
import com.lanlevan.fetchlib.repo.FraudControlRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthLandingFragment_MembersInjector implements MembersInjector<AuthLandingFragment> {
  private final Provider<FraudControlRepo> fraudControlRepoProvider;

  private final Provider<SimpleStatusRepository> statusRepositoryProvider;

  public AuthLandingFragment_MembersInjector(Provider<FraudControlRepo> fraudControlRepoProvider,
      Provider<SimpleStatusRepository> statusRepositoryProvider) {
    this.fraudControlRepoProvider = fraudControlRepoProvider;
    this.statusRepositoryProvider = statusRepositoryProvider;
  }

  public static MembersInjector<AuthLandingFragment> create(
      Provider<FraudControlRepo> fraudControlRepoProvider,
      Provider<SimpleStatusRepository> statusRepositoryProvider) {
    return new AuthLandingFragment_MembersInjector(fraudControlRepoProvider, statusRepositoryProvider);
  }

  @Override
  public void injectMembers(AuthLandingFragment instance) {
    // A null target throws before either Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fraudControlRepo = fraudControlRepoProvider.get();
    // If the status Provider throws, fraudControlRepo has already been replaced while
    // statusRepository keeps its previous value.
    instance.statusRepository = statusRepositoryProvider.get();
  }

  public static void injectFraudControlRepo(AuthLandingFragment instance,
      Provider<FraudControlRepo> fraudControlRepoProvider) {
    instance.fraudControlRepo = fraudControlRepoProvider.get();
  }

  public static void injectStatusRepository(AuthLandingFragment instance,
      Provider<SimpleStatusRepository> statusRepositoryProvider) {
    instance.statusRepository = statusRepositoryProvider.get();
  }
}
