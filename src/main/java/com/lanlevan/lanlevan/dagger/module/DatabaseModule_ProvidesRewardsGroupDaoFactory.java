/*
 * Supplies the rewards-group DAO by calling the module's provider method, which reads it from the
 * database the module built in its constructor.
 */
package com.lanlevan.lanlevan.dagger.module;

import com.lanlevan.lanlevan.data.dao.RewardsGroupDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvidesRewardsGroupDaoFactory
    implements Factory<RewardsGroupDao> {
  private final DatabaseModule module;

  public DatabaseModule_ProvidesRewardsGroupDaoFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public RewardsGroupDao get() {
    // A null DAO ends in NullPointerException here, while the proxy returns whatever the module
    // gives, null included; neither path caches the result.
    return Preconditions.checkNotNull(
        module.providesRewardsGroupDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardsGroupDao> create(DatabaseModule module) {
    return new DatabaseModule_ProvidesRewardsGroupDaoFactory(module);
  }

  /** Proxies {@link DatabaseModule#providesRewardsGroupDao()}. */
  public static RewardsGroupDao proxyProvidesRewardsGroupDao(DatabaseModule instance) {
    return instance.providesRewardsGroupDao();
  }
}
