/*
 * Fills userRepository and rewardsRepositoryResourcesWrapper on a RewardSearchGridFragment from
 * two stored Providers when injectMembers runs. It also offers static methods that set one field
 * each. The fields are package-private, which lets this class in the same package assign them.
 */
package com.lanlevan.lanlevan.fragments.rewards;

import com.lanlevan.lanlevan.repos.RewardsRepositoryResourcesWrapper;
import com.lanlevan.lanlevan.repos.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardSearchGridFragment_MembersInjector implements MembersInjector<RewardSearchGridFragment> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RewardsRepositoryResourcesWrapper>
      rewardsRepositoryResourcesWrapperProvider;

  /**
   * Stores the Providers without calling them; objects are obtained only at injection time.
   */
  public RewardSearchGridFragment_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<RewardsRepositoryResourcesWrapper> rewardsRepositoryResourcesWrapperProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.rewardsRepositoryResourcesWrapperProvider = rewardsRepositoryResourcesWrapperProvider;
  }

  public static MembersInjector<RewardSearchGridFragment> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<RewardsRepositoryResourcesWrapper> rewardsRepositoryResourcesWrapperProvider) {
    return new RewardSearchGridFragment_MembersInjector(
        userRepositoryProvider, rewardsRepositoryResourcesWrapperProvider);
  }

  @Override
  public void injectMembers(RewardSearchGridFragment instance) {
    // Rejects a null target with a message before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per field on every call, so injecting the same fragment twice asks each Provider
    // again.
    instance.userRepository = userRepositoryProvider.get();
    instance.rewardsRepositoryResourcesWrapper = rewardsRepositoryResourcesWrapperProvider.get();
  }

  public static void injectUserRepository(
      RewardSearchGridFragment instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Sets only the wrapper field and leaves userRepository as it is.
   */
  public static void injectRewardsRepositoryResourcesWrapper(
      RewardSearchGridFragment instance,
      Provider<RewardsRepositoryResourcesWrapper> rewardsRepositoryResourcesWrapperProvider) {
    instance.rewardsRepositoryResourcesWrapper = rewardsRepositoryResourcesWrapperProvider.get();
  }
}
