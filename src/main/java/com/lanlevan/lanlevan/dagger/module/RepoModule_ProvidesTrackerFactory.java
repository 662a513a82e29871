/*
 * Supplies a Google Analytics Tracker to Dagger by taking an Android Context from its provider and
 * passing it to the static RepoModule.providesTracker. The get method rejects a null result with a
 * NullPointerException, while proxyProvidesTracker returns whatever the module gives.
 */
package com.lanlevan.lanlevan.dagger.module;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesTrackerFactory implements Factory<Tracker> {
  private final Provider<Context> contextProvider;

  public RepoModule_ProvidesTrackerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Tracker get() {
    return Preconditions.checkNotNull(
        RepoModule.providesTracker(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Tracker> create(Provider<Context> contextProvider) {
    return new RepoModule_ProvidesTrackerFactory(contextProvider);
  }

  /**
   * Proxies {@link RepoModule#providesTracker}.
   */
  public static Tracker proxyProvidesTracker(Context context) {
    return RepoModule.providesTracker(context);
  }
}
