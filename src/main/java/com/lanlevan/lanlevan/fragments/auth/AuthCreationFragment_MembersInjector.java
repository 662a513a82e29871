/*
 * Fills the five dependency fields of an AuthCreationFragment from Providers held since
 * construction: the user and region repositories, string manager, error dialog handler and Gson
 * builder. injectMembers sets all five in one pass after rejecting a null target. The static
 * inject methods each set one field from a Provider passed in on that call. Every field gets
 * whatever its Provider's get returns at injection time, because the injector keeps Providers and
 * caches nothing itself.
 */
package com.lanlevan.lanlevan.fragments.auth;

import com.lanlevan.fetchlib.handlers.ErrorDialogHandler;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.lanlevan.repos.PoliticalRegionRepository;
import com.lanlevan.lanlevan.repos.UserRepository;
import com.google.gson.GsonBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * There is one Provider per injected field, and get is called again on every injection, so
 * injecting the same fragment twice reassigns all five fields.
 */
public final class AuthCreationFragment_MembersInjector implements MembersInjector<AuthCreationFragment> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StringManager> stringManagerProvider;

  private final Provider<ErrorDialogHandler> errorDialogHandlerProvider;

  private final Provider<PoliticalRegionRepository> regionRepositoryProvider;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  public AuthCreationFragment_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<StringManager> stringManagerProvider,
      Provider<ErrorDialogHandler> errorDialogHandlerProvider,
      Provider<PoliticalRegionRepository> regionRepositoryProvider,
      Provider<GsonBuilder> gsonBuilderProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.stringManagerProvider = stringManagerProvider;
    this.errorDialogHandlerProvider = errorDialogHandlerProvider;
    this.regionRepositoryProvider = regionRepositoryProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  /**
   * Static factory equivalent to the constructor; it returns the injector typed only as the
   * MembersInjector interface.
   */
  public static MembersInjector<AuthCreationFragment> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<StringManager> stringManagerProvider,
      Provider<ErrorDialogHandler> errorDialogHandlerProvider,
      Provider<PoliticalRegionRepository> regionRepositoryProvider,
      Provider<GsonBuilder> gsonBuilderProvider) {
    return new AuthCreationFragment_MembersInjector(userRepositoryProvider, stringManagerProvider, errorDialogHandlerProvider, regionRepositoryProvider, gsonBuilderProvider);
  }

  @Override
  public void injectMembers(AuthCreationFragment instance) {
    // Fails fast, so no Provider's get runs for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order; if one Provider's get throws, the fields before it stay
    // set and the ones after keep their old values.
    instance.userRepository = userRepositoryProvider.get();
    instance.stringManager = stringManagerProvider.get();
    instance.errorDialogHandler = errorDialogHandlerProvider.get();
    instance.regionRepository = regionRepositoryProvider.get();
    instance.gsonBuilder = gsonBuilderProvider.get();
  }

  /**
   * Unlike injectMembers there is no null check here: with a null instance the Provider's get
   * still runs before the field write throws NullPointerException.
   */
  public static void injectUserRepository(AuthCreationFragment instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectStringManager(AuthCreationFragment instance,
      Provider<StringManager> stringManagerProvider) {
    instance.stringManager = stringManagerProvider.get();
  }

  public static void injectErrorDialogHandler(AuthCreationFragment instance,
      Provider<ErrorDialogHandler> errorDialogHandlerProvider) {
    instance.errorDialogHandler = errorDialogHandlerProvider.get();
  }

  public static void injectRegionRepository(AuthCreationFragment instance,
      Provider<PoliticalRegionRepository> regionRepositoryProvider) {
    instance.regionRepository = regionRepositoryProvider.get();
  }

  public static void injectGsonBuilder(AuthCreationFragment instance,
      Provider<GsonBuilder> gsonBuilderProvider) {
    instance.gsonBuilder = gsonBuilderProvider.get();
  }
}
