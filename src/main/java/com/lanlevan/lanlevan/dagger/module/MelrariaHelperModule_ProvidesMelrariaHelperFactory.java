/*
 * Supplies a helper per request by reading the receipt repository from its provider and handing it
 * to the module's instance method. get rejects a null result, while the static proxy passes the
 * caller's module and repository straight through with no check.
 */
package com.lanlevan.lanlevan.dagger.module;

import com.lanlevan.lanlevan.melraria.MelraRiaHelper;
import com.lanlevan.lanlevan.repos.ReceiptRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for MelraRiaHelper. It holds the module because the activity lives there, and asks it
 * on every get, so each call yields a new helper.
 */
public final class MelrariaHelperModule_ProvidesMelrariaHelperFactory
    implements Factory<MelraRiaHelper> {
  private final MelrariaHelperModule module;

  /**
   * Read on every get; whether the same repository comes back depends on that provider's own
   * binding.
   */
  private final Provider<ReceiptRepository> receiptRepositoryProvider;

  public MelrariaHelperModule_ProvidesMelrariaHelperFactory(
      MelrariaHelperModule module, Provider<ReceiptRepository> receiptRepositoryProvider) {
    this.module = module;
    this.receiptRepositoryProvider = receiptRepositoryProvider;
  }

  @Override
  public MelraRiaHelper get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.providesMelrariaHelper(receiptRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MelraRiaHelper> create(
      MelrariaHelperModule module, Provider<ReceiptRepository> receiptRepositoryProvider) {
    return new MelrariaHelperModule_ProvidesMelrariaHelperFactory(
        module, receiptRepositoryProvider);
  }

  /**
   * Proxies {@link MelrariaHelperModule#providesMelrariaHelper(ReceiptRepository)}.
   */
  public static MelraRiaHelper proxyProvidesMelrariaHelper(
      MelrariaHelperModule instance, ReceiptRepository receiptRepository) {
    return instance.providesMelrariaHelper(receiptRepository);
  }
}
