/*
 * Fills the fragment's three injected fields, the user repository, challenge repository and event
 * bus, from providers given at construction. injectMembers asks each provider once per call, so a
 * provider that yields new instances gives each fragment its own objects. A null fragment is
 * rejected before any provider is asked. create builds the same injector as the constructor. Each
 * static inject method sets one field from the provider it is given, for callers that fill fields
 * one at a time.
 */
package com.lanlevan.lanlevan.fragments.save;

import com.lanlevan.lanlevan.repos.ChallengeRepository;
import com.lanlevan.lanlevan.repos.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BrandsCategoryFragment_MembersInjector
    implements MembersInjector<BrandsCategoryFragment> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ChallengeRepository> challengeRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  public BrandsCategoryFragment_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<EventBus> eventBusProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.challengeRepositoryProvider = challengeRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<BrandsCategoryFragment> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<EventBus> eventBusProvider) {
    return new BrandsCategoryFragment_MembersInjector(
        userRepositoryProvider, challengeRepositoryProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(BrandsCategoryFragment instance) {
    // The check comes before any field is set, so a null call leaves the providers unused.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userRepository = userRepositoryProvider.get();
    instance.challengeRepository = challengeRepositoryProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectUserRepository(
      BrandsCategoryFragment instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectChallengeRepository(
      BrandsCategoryFragment instance, Provider<ChallengeRepository> challengeRepositoryProvider) {
    instance.challengeRepository = challengeRepositoryProvider.get();
  }

  public static void injectEventBus(BrandsCategoryFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
