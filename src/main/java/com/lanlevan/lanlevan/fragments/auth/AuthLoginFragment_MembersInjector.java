/*
 * Implements Dagger's MembersInjector for AuthLoginFragment. It keeps one Provider for each of the
 * fragment's five @Inject fields, and injectMembers assigns a value from each one. The static
 * inject methods set a single field each. It must stay in the fragment's package because it writes
 * package-private fields directly.
 */
package com.lanlevan.lanlevan.fragments.auth;

import com.lanlevan.fetchlib.handlers.ErrorDialogHandler;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.lanlevan.repos.UserRepository;
import com.google.gson.GsonBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AuthLoginFragment_MembersInjector implements MembersInjector<AuthLoginFragment> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ErrorDialogHandler> errorDialogHandlerProvider;

  private final Provider<StringManager> stringManagerProvider;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Only stores the providers; no dependency is requested until injection happens.
   */
  public AuthLoginFragment_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ErrorDialogHandler> errorDialogHandlerProvider,
      Provider<StringManager> stringManagerProvider,
      Provider<GsonBuilder> gsonBuilderProvider,
      Provider<EventBus> eventBusProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.errorDialogHandlerProvider = errorDialogHandlerProvider;
    this.stringManagerProvider = stringManagerProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static factory that builds the same object as the constructor.
   */
  public static MembersInjector<AuthLoginFragment> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ErrorDialogHandler> errorDialogHandlerProvider,
      Provider<StringManager> stringManagerProvider,
      Provider<GsonBuilder> gsonBuilderProvider,
      Provider<EventBus> eventBusProvider) {
    return new AuthLoginFragment_MembersInjector(
            userRepositoryProvider,
            errorDialogHandlerProvider,
            stringManagerProvider,
            gsonBuilderProvider,
            eventBusProvider);
  }

  @Override
  public void injectMembers(AuthLoginFragment instance) {
    // Rejects null up front with a descriptive NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection, so whether fragments share instances depends on how each
    // provider is scoped.
    instance.userRepository = userRepositoryProvider.get();
    instance.errorDialogHandler = errorDialogHandlerProvider.get();
    instance.stringManager = stringManagerProvider.get();
    instance.gsonBuilder = gsonBuilderProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Each of these static helpers sets one field from its provider and does no null check on the
   * instance.
   */
  public static void injectUserRepository(
      AuthLoginFragment instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectErrorDialogHandler(
      AuthLoginFragment instance, Provider<ErrorDialogHandler> errorDialogHandlerProvider) {
    instance.errorDialogHandler = errorDialogHandlerProvider.get();
  }

  public static void injectStringManager(
      AuthLoginFragment instance, Provider<StringManager> stringManagerProvider) {
    instance.stringManager = stringManagerProvider.get();
  }

  public static void injectGsonBuilder(
      AuthLoginFragment instance, Provider<GsonBuilder> gsonBuilderProvider) {
    instance.gsonBuilder = gsonBuilderProvider.get();
  }

  public static void injectEventBus(
      AuthLoginFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
