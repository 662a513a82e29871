/*
 * Supplies a HeaderFactory to Dagger by calling TokenModule.providesHeaderFactory, which takes no
 * arguments, so the factory holds only the module.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.data.network.requests.HeaderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenModule_ProvidesHeaderFactoryFactory implements Factory<HeaderFactory> {
  private final TokenModule module;

  public TokenModule_ProvidesHeaderFactoryFactory(TokenModule module) {
    this.module = module;
  }

  @Override
  public HeaderFactory get() {
    // Each get call invokes the module again. A null result throws NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNull(
            module.providesHeaderFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HeaderFactory> create(TokenModule module) {
    return new TokenModule_ProvidesHeaderFactoryFactory(module);
  }

  /** Proxies {@link TokenModule#providesHeaderFactory()}. */
  public static HeaderFactory proxyProvidesHeaderFactory(TokenModule instance) {
    // No null check is made on this path.
    return instance.providesHeaderFactory();
  }
}
