/*
 * Factory for the event-bus binding; the module method takes no arguments, so the factory holds no
 * providers.
 */
package com.lanlevan.lanlevan.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class RepoModule_ProvidesEventBusFactory implements Factory<EventBus> {
  /**
   * Stateless, so one object is created when the class loads and create() returns it every time.
   */
  private static final RepoModule_ProvidesEventBusFactory INSTANCE =
      new RepoModule_ProvidesEventBusFactory();

  @Override
  public EventBus get() {
    // Yields the default bus after the null check.
    return Preconditions.checkNotNull(
        RepoModule.providesEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventBus> create() {
    return INSTANCE;
  }

  /** Proxies {@link RepoModule#providesEventBus()}. */
  public static EventBus proxyProvidesEventBus() {
    return RepoModule.providesEventBus();
  }
}
