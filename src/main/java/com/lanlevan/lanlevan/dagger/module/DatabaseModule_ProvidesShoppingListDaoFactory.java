/*
 * Supplies the shopping-list DAO the same way: get calls the module method on each request and
 * rejects null, while create and the constructor only store the module.
 */
package com.lanlevan.lanlevan.dagger.module;

import com.lanlevan.lanlevan.data.dao.ShoppingListDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvidesShoppingListDaoFactory
    implements Factory<ShoppingListDao> {
  private final DatabaseModule module;

  public DatabaseModule_ProvidesShoppingListDaoFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public ShoppingListDao get() {
    return Preconditions.checkNotNull(
        module.providesShoppingListDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShoppingListDao> create(DatabaseModule module) {
    return new DatabaseModule_ProvidesShoppingListDaoFactory(module);
  }

  /** Proxies {@link DatabaseModule#providesShoppingListDao()}. */
  public static ShoppingListDao proxyProvidesShoppingListDao(DatabaseModule instance) {
    // Calls the module directly with no null check, for callers that already hold a module
    // instance.
    return instance.providesShoppingListDao();
  }
}
