/*
 * Exposes the ToolTip.Builder binding through Dagger's Factory interface: get() takes a
 * StringManager from the stored provider and hands it to the static module method, then checks the
 * result for null.
 */
package com.lanlevan.lanlevan.dagger.module;

import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesCoachMarkBuilderFactory implements Factory<ToolTip.Builder> {
  private final Provider<StringManager> stringManagerProvider;

  public RepoModule_ProvidesCoachMarkBuilderFactory(Provider<StringManager> stringManagerProvider) {
    this.stringManagerProvider = stringManagerProvider;
  }

  @Override
  public ToolTip.Builder get() {
    // Each call builds a fresh builder around whatever StringManager the provider returns at that
    // moment; any sharing comes only from scoping applied outside this class.
    return Preconditions.checkNotNull(
        RepoModule.providesCoachMarkBuilder(stringManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ToolTip.Builder> create(Provider<StringManager> stringManagerProvider) {
    return new RepoModule_ProvidesCoachMarkBuilderFactory(stringManagerProvider);
  }

  /** Proxies {@link RepoModule#providesCoachMarkBuilder(StringManager)}. */
  public static ToolTip.Builder proxyProvidesCoachMarkBuilder(StringManager stringManager) {
    // Calls the module method without the null check.
    return RepoModule.providesCoachMarkBuilder(stringManager);
  }
}
