/*
 * Fills the dependency fields of ScanFragment from five Dagger providers: a user repository,
 * shared preferences, a verification workaround, a helper and a receipt repository. create or the
 * constructor captures the providers once. injectMembers then pulls a value from each provider and
 * writes it straight into the fragment's fields, so those fields must not be private. The static
 * inject methods set one field from a given provider without touching the others.
 */
package com.lanlevan.lanlevan.fragments.scan;

import android.content.SharedPreferences;

import com.lanlevan.lanlevan.melraria.MelraRiaHelper;
import com.lanlevan.lanlevan.melraria.MelrariaVerificationWorkaround;
import com.lanlevan.lanlevan.repos.ReceiptRepository;
import com.lanlevan.lanlevan.repos.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The injector holds each provider rather than its value, so every injectMembers call asks the
 * provider again and gets whatever scope that provider applies.
 */
public final class ScanFragment_MembersInjector implements MembersInjector<ScanFragment> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MelrariaVerificationWorkaround> verificationWorkaroundProvider;

  private final Provider<MelraRiaHelper> melraRiaUtilProvider;

  private final Provider<ReceiptRepository> receiptRepositoryProvider;

  public ScanFragment_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MelrariaVerificationWorkaround> verificationWorkaroundProvider,
      Provider<MelraRiaHelper> melraRiaUtilProvider,
      Provider<ReceiptRepository> receiptRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.verificationWorkaroundProvider = verificationWorkaroundProvider;
    this.melraRiaUtilProvider = melraRiaUtilProvider;
    this.receiptRepositoryProvider = receiptRepositoryProvider;
  }

  /**
   * Static factory that is equivalent to the constructor; it returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ScanFragment> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MelrariaVerificationWorkaround> verificationWorkaroundProvider,
      Provider<MelraRiaHelper> melraRiaUtilProvider,
      Provider<ReceiptRepository> receiptRepositoryProvider) {
    return new ScanFragment_MembersInjector(userRepositoryProvider, sharedPreferencesProvider, verificationWorkaroundProvider, melraRiaUtilProvider, receiptRepositoryProvider);
  }

  @Override
  public void injectMembers(ScanFragment instance) {
    // Rejects null up front with a clear message, rather than failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order and each get call runs on its own, so a provider
    // that throws leaves the earlier fields set and the later ones untouched.
    instance.userRepository = userRepositoryProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.verificationWorkaround = verificationWorkaroundProvider.get();
    instance.melraRiaUtil = melraRiaUtilProvider.get();
    instance.receiptRepository = receiptRepositoryProvider.get();
  }

  /**
   * Sets only userRepository. Unlike injectMembers it does no null check, so the provider is
   * called first and a null fragment then throws NullPointerException at the assignment.
   */
  public static void injectUserRepository(ScanFragment instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectSharedPreferences(ScanFragment instance,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectVerificationWorkaround(ScanFragment instance,
      Provider<MelrariaVerificationWorkaround> verificationWorkaroundProvider) {
    instance.verificationWorkaround = verificationWorkaroundProvider.get();
  }

  public static void injectMelraRiaUtil(ScanFragment instance,
      Provider<MelraRiaHelper> melraRiaUtilProvider) {
    instance.melraRiaUtil = melraRiaUtilProvider.get();
  }

  public static void injectReceiptRepository(ScanFragment instance,
      Provider<ReceiptRepository> receiptRepositoryProvider) {
    instance.receiptRepository = receiptRepositoryProvider.get();
  }
}
