/*
 * Wraps the module's database provider method so the graph can ask for the database on demand; get
 * adds a null check that the static proxy below skips.
 */
package com.lanlevan.lanlevan.dagger.module;

import com.lanlevan.lanlevan.data.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvidesDatabaseHelperFactory
    implements Factory<DatabaseHelper> {
  private final DatabaseModule module;

  public DatabaseModule_ProvidesDatabaseHelperFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public DatabaseHelper get() {
    // Throws NullPointerException with this message if the module returns null; the factory keeps
    // nothing, so each get asks the module again.
    return Preconditions.checkNotNull(
        module.providesDatabaseHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DatabaseHelper> create(DatabaseModule module) {
    return new DatabaseModule_ProvidesDatabaseHelperFactory(module);
  }

  /** Proxies {@link DatabaseModule#providesDatabaseHelper()}. */
  public static DatabaseHelper proxyProvidesDatabaseHelper(DatabaseModule instance) {
    return instance.providesDatabaseHelper();
  }
}
