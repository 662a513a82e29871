/*
 * Follows the upload factory for the verification workaround: the module is stored at construction
 * and its provider method runs on every get.
 */
package com.lanlevan.lanlevan.dagger.module;

import com.lanlevan.lanlevan.melraria.MelrariaVerificationWorkaround;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MelrariaModule_ProvidesMelrariaVerificationWorkaroundFactory
    implements Factory<MelrariaVerificationWorkaround> {
  private final MelrariaModule module;

  public MelrariaModule_ProvidesMelrariaVerificationWorkaroundFactory(
      MelrariaModule module) {
    this.module = module;
  }

  @Override
  public MelrariaVerificationWorkaround get() {
    // Each call builds and registers a new workaround through the module, so two gets mean two
    // registrations; the proxy does the same without the null check.
    return Preconditions.checkNotNull(
        module.providesMelrariaVerificationWorkaround(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module; no workaround exists until get or the proxy runs.
   */
  public static Factory<MelrariaVerificationWorkaround> create(MelrariaModule module) {
    return new MelrariaModule_ProvidesMelrariaVerificationWorkaroundFactory(module);
  }

  /** Proxies {@link MelrariaModule#providesMelrariaVerificationWorkaround()}. */
  public static MelrariaVerificationWorkaround proxyProvidesMelrariaVerificationWorkaround(
      MelrariaModule instance) {
    return instance.providesMelrariaVerificationWorkaround();
  }
}
