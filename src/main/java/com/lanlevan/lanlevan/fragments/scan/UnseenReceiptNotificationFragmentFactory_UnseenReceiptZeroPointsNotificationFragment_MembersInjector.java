/*
 * Fills the user, receipt and challenge repository fields of the nested
 * UnseenReceiptZeroPointsNotificationFragment from three Dagger providers. create or the
 * constructor captures the providers once. injectMembers then asks each provider for a value and
 * assigns it directly to the fragment's non-private fields. The static inject methods set a single
 * field from a provider passed in, leaving the other two alone.
 */
package com.lanlevan.lanlevan.fragments.scan;

import com.lanlevan.lanlevan.repos.ChallengeRepository;
import com.lanlevan.lanlevan.repos.ReceiptRepository;
import com.lanlevan.lanlevan.repos.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holding providers instead of values lets each injection get whatever instance the provider's
 * scope yields, which may be a new one for each fragment.
 */
public final class UnseenReceiptNotificationFragmentFactory_UnseenReceiptZeroPointsNotificationFragment_MembersInjector
    implements MembersInjector<UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ReceiptRepository> receiptRepositoryProvider;

  private final Provider<ChallengeRepository> challengeRepositoryProvider;

  public UnseenReceiptNotificationFragmentFactory_UnseenReceiptZeroPointsNotificationFragment_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReceiptRepository> receiptRepositoryProvider,
      Provider<ChallengeRepository> challengeRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.receiptRepositoryProvider = receiptRepositoryProvider;
    this.challengeRepositoryProvider = challengeRepositoryProvider;
  }

  /**
   * Same as calling the constructor; the return type hides the concrete class behind
   * MembersInjector.
   */
  public static MembersInjector<UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReceiptRepository> receiptRepositoryProvider,
      Provider<ChallengeRepository> challengeRepositoryProvider) {
    return new UnseenReceiptNotificationFragmentFactory_UnseenReceiptZeroPointsNotificationFragment_MembersInjector(userRepositoryProvider, receiptRepositoryProvider, challengeRepositoryProvider);
  }

  @Override
  public void injectMembers(
      UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is user, receipt, challenge, so a provider that throws leaves the later fields
    // still null on a new fragment.
    instance.userRepository = userRepositoryProvider.get();
    instance.receiptRepository = receiptRepositoryProvider.get();
    instance.challengeRepository = challengeRepositoryProvider.get();
  }

  public static void injectUserRepository(
      UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectReceiptRepository(
      UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment instance,
      Provider<ReceiptRepository> receiptRepositoryProvider) {
    instance.receiptRepository = receiptRepositoryProvider.get();
  }

  /**
   * Like the other static setters, this does no null check, so the provider is called before a
   * null instance is detected.
   */
  public static void injectChallengeRepository(
      UnseenReceiptNotificationFragmentFactory.UnseenReceiptZeroPointsNotificationFragment instance,
      Provider<ChallengeRepository> challengeRepositoryProvider) {
    instance.challengeRepository = challengeRepositoryProvider.get();
  }
}
