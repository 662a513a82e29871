/*
 * Lets the graph obtain the upload workaround by calling the module's provider method. That method
 * registers the object it creates, so each direct get or proxy call outside a caching scope makes
 * and registers another workaround.
 */
package com.lanlevan.lanlevan.dagger.module;

import com.lanlevan.lanlevan.melraria.MelrariaUploadWorkaround;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MelrariaModule_ProvidesMelrariaUploadWorkaroundFactory
    implements Factory<MelrariaUploadWorkaround> {
  private final MelrariaModule module;

  public MelrariaModule_ProvidesMelrariaUploadWorkaroundFactory(MelrariaModule module) {
    this.module = module;
  }

  @Override
  public MelrariaUploadWorkaround get() {
    // A null workaround would throw NullPointerException here, but the module method always
    // returns the object it just built.
    return Preconditions.checkNotNull(
        module.providesMelrariaUploadWorkaround(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MelrariaUploadWorkaround> create(MelrariaModule module) {
    return new MelrariaModule_ProvidesMelrariaUploadWorkaroundFactory(module);
  }

  /** Proxies {@link MelrariaModule#providesMelrariaUploadWorkaround()}. */
  public static MelrariaUploadWorkaround proxyProvidesMelrariaUploadWorkaround(
      MelrariaModule instance) {
    return instance.providesMelrariaUploadWorkaround();
  }
}
