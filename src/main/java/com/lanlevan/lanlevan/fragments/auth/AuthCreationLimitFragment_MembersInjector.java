/*
 * Sets the single user repository field of an AuthCreationLimitFragment from a Provider held since
 * construction. injectMembers rejects a null target before calling the Provider. The static
 * injectUserRepository writes the field from a Provider passed in on that call and does no null
 * check.
 */
package com.lanlevan.lanlevan.fragments.auth;

import com.lanlevan.lanlevan.repos.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthCreationLimitFragment_MembersInjector implements MembersInjector<AuthCreationLimitFragment> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AuthCreationLimitFragment_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<AuthCreationLimitFragment> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new AuthCreationLimitFragment_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(AuthCreationLimitFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so injecting the same fragment again replaces the field
    // with whatever the Provider returns at that moment.
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectUserRepository(AuthCreationLimitFragment instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
