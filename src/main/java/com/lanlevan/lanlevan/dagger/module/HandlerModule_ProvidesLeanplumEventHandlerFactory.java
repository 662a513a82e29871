/*
 * Defers building the event handler until get, then resolves resources and the user repository
 * from their providers and passes them to the static module method. The static proxy takes the two
 * values directly and skips the null check.
 */
package com.lanlevan.lanlevan.dagger.module;

import android.content.res.Resources;

import com.lanlevan.fetchlib.tracking.LeanplumAdjustEventHandler;
import com.lanlevan.lanlevan.repos.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HandlerModule_ProvidesLeanplumEventHandlerFactory
    implements Factory<LeanplumAdjustEventHandler> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public HandlerModule_ProvidesLeanplumEventHandlerFactory(
      Provider<Resources> resourcesProvider, Provider<UserRepository> userRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LeanplumAdjustEventHandler get() {
    // Providers are read in argument order, resources first. A null handler throws
    // NullPointerException with the message below, and each call builds a fresh handler because
    // this class caches nothing.
    return Preconditions.checkNotNull(
        HandlerModule.providesLeanplumEventHandler(
            resourcesProvider.get(), userRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Works like the constructor and only stores the providers, so nothing is resolved until get.
   */
  public static Factory<LeanplumAdjustEventHandler> create(
      Provider<Resources> resourcesProvider, Provider<UserRepository> userRepositoryProvider) {
    return new HandlerModule_ProvidesLeanplumEventHandlerFactory(
        resourcesProvider, userRepositoryProvider);
  }

  /** Proxies {@link HandlerModule#providesLeanplumEventHandler(Resources, UserRepository)}. */
  public static LeanplumAdjustEventHandler proxyProvidesLeanplumEventHandler(
      Resources resources, UserRepository userRepository) {
    return HandlerModule.providesLeanplumEventHandler(resources, userRepository);
  }
}
