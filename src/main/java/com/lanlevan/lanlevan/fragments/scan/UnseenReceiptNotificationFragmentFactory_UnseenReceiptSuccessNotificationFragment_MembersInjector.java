/*
 * Fills the receiptRepository and stringManager fields of the nested
 * UnseenReceiptSuccessNotificationFragment from two Dagger providers. The injector stores the
 * providers when it is built. Each injectMembers call then fetches values from them and writes
 * them into the fragment's non-private fields, and the static inject methods do the same for one
 * field each.
 */
package com.lanlevan.lanlevan.fragments.scan;

import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.lanlevan.repos.ReceiptRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnseenReceiptNotificationFragmentFactory_UnseenReceiptSuccessNotificationFragment_MembersInjector
    implements MembersInjector<UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment> {
  private final Provider<ReceiptRepository> receiptRepositoryProvider;

  private final Provider<StringManager> stringManagerProvider;

  public UnseenReceiptNotificationFragmentFactory_UnseenReceiptSuccessNotificationFragment_MembersInjector(
      Provider<ReceiptRepository> receiptRepositoryProvider,
      Provider<StringManager> stringManagerProvider) {
    this.receiptRepositoryProvider = receiptRepositoryProvider;
    this.stringManagerProvider = stringManagerProvider;
  }

  public static MembersInjector<UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment> create(
      Provider<ReceiptRepository> receiptRepositoryProvider,
      Provider<StringManager> stringManagerProvider) {
    return new UnseenReceiptNotificationFragmentFactory_UnseenReceiptSuccessNotificationFragment_MembersInjector(receiptRepositoryProvider, stringManagerProvider);
  }

  @Override
  public void injectMembers(
      UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment instance) {
    // A null instance fails here with a descriptive NullPointerException before any provider is
    // consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // receiptRepository is set before stringManager; if the second provider throws, the fragment
    // is left with only the first field filled.
    instance.receiptRepository = receiptRepositoryProvider.get();
    instance.stringManager = stringManagerProvider.get();
  }

  /**
   * Skips the null check, so a null instance fails only at the assignment, after the provider has
   * already been asked for a value.
   */
  public static void injectReceiptRepository(
      UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment instance,
      Provider<ReceiptRepository> receiptRepositoryProvider) {
    instance.receiptRepository = receiptRepositoryProvider.get();
  }

  public static void injectStringManager(
      UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment instance,
      Provider<StringManager> stringManagerProvider) {
    instance.stringManager = stringManagerProvider.get();
  }
}
