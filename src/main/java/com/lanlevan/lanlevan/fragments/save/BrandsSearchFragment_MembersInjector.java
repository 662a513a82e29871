/*
 * Fills the four @Inject fields of BrandsSearchFragment, which are the user and challenge
 * repositories, preferences and a tooltip builder, from providers held since construction.
 * injectMembers first rejects a null fragment and then takes one value from each provider in field
 * order. Each static inject method sets a single field from the provider it is given, without an
 * injector instance.
 */
package com.lanlevan.lanlevan.fragments.save;

import android.content.SharedPreferences;

import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.lanlevan.repos.ChallengeRepository;
import com.lanlevan.lanlevan.repos.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandsSearchFragment_MembersInjector implements MembersInjector<BrandsSearchFragment> {
  /**
   * The providers are final and are only read, once per injection each.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ChallengeRepository> challengeRepositoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ToolTip.Builder> toolTipBuilderProvider;

  public BrandsSearchFragment_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ToolTip.Builder> toolTipBuilderProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.challengeRepositoryProvider = challengeRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.toolTipBuilderProvider = toolTipBuilderProvider;
  }

  /**
   * Static factory that is equivalent to calling the constructor with the same four providers.
   */
  public static MembersInjector<BrandsSearchFragment> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ToolTip.Builder> toolTipBuilderProvider) {
    return new BrandsSearchFragment_MembersInjector(
        userRepositoryProvider,
        challengeRepositoryProvider,
        preferencesProvider,
        toolTipBuilderProvider);
  }

  @Override
  public void injectMembers(BrandsSearchFragment instance) {
    // Fails before touching any field, so a null reference never receives a partial injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get may return a new or a shared object, depending on how the provider was bound.
    instance.userRepository = userRepositoryProvider.get();
    instance.challengeRepository = challengeRepositoryProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.toolTipBuilder = toolTipBuilderProvider.get();
  }

  /**
   * Sets only userRepository, leaving the other fields as they are.
   */
  public static void injectUserRepository(
      BrandsSearchFragment instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Sets only challengeRepository from the given provider.
   */
  public static void injectChallengeRepository(
      BrandsSearchFragment instance, Provider<ChallengeRepository> challengeRepositoryProvider) {
    instance.challengeRepository = challengeRepositoryProvider.get();
  }

  /**
   * Sets only preferences from the given provider.
   */
  public static void injectPreferences(
      BrandsSearchFragment instance, Provider<SharedPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }

  /**
   * Sets only toolTipBuilder from the given provider.
   */
  public static void injectToolTipBuilder(
      BrandsSearchFragment instance, Provider<ToolTip.Builder> toolTipBuilderProvider) {
    instance.toolTipBuilder = toolTipBuilderProvider.get();
  }
}
