/*
 * Dagger MembersInjector for ScanActivity. It stores one Provider per dependency. injectMembers
 * first sets the inherited fragment injector through FetchInjectionActivity's injector, then calls
 * get() on each remaining Provider and assigns the result straight into ScanActivity's @Inject
 * fields. Those fields have package access, and this class sits in the same package. The static
 * inject methods each perform one of those assignments on their own and leave the other fields
 * untouched.
 */
package com.lanlevan.lanlevan.activities;

import android.content.SharedPreferences;
import androidx.fragment.app.Fragment;

import com.lanlevan.fetchlib.activity.FetchInjectionActivity_MembersInjector;
import com.lanlevan.lanlevan.melraria.MelraRiaHelper;
import com.lanlevan.lanlevan.melraria.MelrariaUploadWorkaround;
import com.lanlevan.lanlevan.repos.ReceiptRepository;
import com.lanlevan.lanlevan.repos.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ScanActivity_MembersInjector implements MembersInjector<ScanActivity> {
  /**
   * Providers are stored rather than values; get() runs only inside injectMembers, and whether it
   * returns a new or a shared object depends on the Provider's scope.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingSupportFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ReceiptRepository> receiptRepositoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<MelrariaUploadWorkaround> uploadWorkaroundProvider;

  private final Provider<MelraRiaHelper> melraRiaUtilProvider;

  /**
   * Parameter order matches create and the field order, so each Provider lands in its matching
   * field.
   */
  public ScanActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReceiptRepository> receiptRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MelrariaUploadWorkaround> uploadWorkaroundProvider,
      Provider<MelraRiaHelper> melraRiaUtilProvider) {
    this.dispatchingSupportFragmentInjectorProvider = dispatchingSupportFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.receiptRepositoryProvider = receiptRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.uploadWorkaroundProvider = uploadWorkaroundProvider;
    this.melraRiaUtilProvider = melraRiaUtilProvider;
  }

  /**
   * Static factory taking the same six Providers in the same order as the constructor.
   */
  public static MembersInjector<ScanActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReceiptRepository> receiptRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MelrariaUploadWorkaround> uploadWorkaroundProvider,
      Provider<MelraRiaHelper> melraRiaUtilProvider) {
    return new ScanActivity_MembersInjector(
        dispatchingSupportFragmentInjectorProvider,
        userRepositoryProvider,
        receiptRepositoryProvider,
        preferencesProvider,
        uploadWorkaroundProvider,
        melraRiaUtilProvider);
  }

  @Override
  public void injectMembers(ScanActivity instance) {
    // A null target fails here with a clear message before any Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass field is set first, so FetchInjectionActivity's member is ready before
    // ScanActivity's own fields.
    FetchInjectionActivity_MembersInjector.injectDispatchingSupportFragmentInjector(
        instance, dispatchingSupportFragmentInjectorProvider);
    // Five direct assignments, one per @Inject field in ScanActivity; a new @Inject field there
    // needs a Provider, constructor argument and line here.
    instance.userRepository = userRepositoryProvider.get();
    instance.receiptRepository = receiptRepositoryProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.uploadWorkaround = uploadWorkaroundProvider.get();
    instance.melraRiaUtil = melraRiaUtilProvider.get();
  }

  /**
   * Sets only userRepository; the four methods below do the same for one field each.
   */
  public static void injectUserRepository(
      ScanActivity instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectReceiptRepository(
      ScanActivity instance, Provider<ReceiptRepository> receiptRepositoryProvider) {
    instance.receiptRepository = receiptRepositoryProvider.get();
  }

  public static void injectPreferences(
      ScanActivity instance, Provider<SharedPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }

  public static void injectUploadWorkaround(
      ScanActivity instance, Provider<MelrariaUploadWorkaround> uploadWorkaroundProvider) {
    instance.uploadWorkaround = uploadWorkaroundProvider.get();
  }

  public static void injectMelraRiaUtil(
      ScanActivity instance, Provider<MelraRiaHelper> melraRiaUtilProvider) {
    instance.melraRiaUtil = melraRiaUtilProvider.get();
  }
}
