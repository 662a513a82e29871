/*
 * Wraps AppModule.providesPrefsCache in a Factory, so the app's SharedPreferences from
 * AndroidHelper.getPreferences can be requested through get().
 */
package com.lanlevan.fetchlib.dagger.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesPrefsCacheFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  public AppModule_ProvidesPrefsCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // Delegates on every call; a null preferences object fails here with the message below.
    return Preconditions.checkNotNull(
        module.providesPrefsCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(AppModule module) {
    return new AppModule_ProvidesPrefsCacheFactory(module);
  }

  /** Proxies {@link AppModule#providesPrefsCache()}. */
  public static SharedPreferences proxyProvidesPrefsCache(AppModule instance) {
    // Returns the module result without checking it.
    return instance.providesPrefsCache();
  }
}
