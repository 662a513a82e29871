/*
 * Supplies the account type String from AppModule through the Factory interface; the
 * @Named(ACCOUNT_TYPE_NAME) qualifier is applied by the component.
 */
package com.lanlevan.fetchlib.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAccountTypeFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidesAccountTypeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Each call reads the string resource again through the module; a null value fails here.
    return Preconditions.checkNotNull(
        module.providesAccountType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(AppModule module) {
    return new AppModule_ProvidesAccountTypeFactory(module);
  }

  /** Proxies {@link AppModule#providesAccountType()}. */
  public static String proxyProvidesAccountType(AppModule instance) {
    return instance.providesAccountType();
  }
}
