/*
 * Supplies the MelrariaImageManager binding from a single Context provider and calls the module
 * method on every get().
 */
package com.lanlevan.lanlevan.dagger.module;

import android.content.Context;

import com.lanlevan.lanlevan.melraria.MelrariaImageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for MelrariaImageManager. It passes whatever Context the provider yields, and the
 * module narrows it to the application context.
 */
public final class RepoModule_ProvidesMelrariaImageManagerFactory implements Factory<MelrariaImageManager> {
  private final Provider<Context> contextProvider;

  public RepoModule_ProvidesMelrariaImageManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MelrariaImageManager get() {
    // Each call yields a new manager, and the result is checked for null before it is returned.
    return Preconditions.checkNotNull(
        RepoModule.providesMelrariaImageManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MelrariaImageManager> create(Provider<Context> contextProvider) {
    // Each call returns a new factory around the given provider.
    return new RepoModule_ProvidesMelrariaImageManagerFactory(contextProvider);
  }

  /** Proxies {@link RepoModule#providesMelrariaImageManager(Context)}. */
  public static MelrariaImageManager proxyProvidesMelrariaImageManager(Context context) {
    // Calls the module method with no null check.
    return RepoModule.providesMelrariaImageManager(context);
  }
}
