/*
 * Fills the three @Inject fields of BrandsFragment from the providers passed at construction.
 * injectMembers rejects a null fragment and then asks each provider for a value, one per field.
 * The static inject methods each set a single field from a provider and need no injector instance.
 */
package com.lanlevan.lanlevan.fragments.save;

import android.content.SharedPreferences;

import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.lanlevan.repos.ShoppingListRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandsFragment_MembersInjector implements MembersInjector<BrandsFragment> {
  /**
   * Supplies the preferences used for the coachmark counters and flags.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ToolTip.Builder> toolTipBuilderProvider;

  private final Provider<ShoppingListRepository> shoppingListRepoProvider;

  public BrandsFragment_MembersInjector(
      Provider<SharedPreferences> preferencesProvider,
      Provider<ToolTip.Builder> toolTipBuilderProvider,
      Provider<ShoppingListRepository> shoppingListRepoProvider) {
    this.preferencesProvider = preferencesProvider;
    this.toolTipBuilderProvider = toolTipBuilderProvider;
    this.shoppingListRepoProvider = shoppingListRepoProvider;
  }

  /**
   * Static factory that is equivalent to calling the constructor.
   */
  public static MembersInjector<BrandsFragment> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<ToolTip.Builder> toolTipBuilderProvider,
      Provider<ShoppingListRepository> shoppingListRepoProvider) {
    return new BrandsFragment_MembersInjector(
        preferencesProvider, toolTipBuilderProvider, shoppingListRepoProvider);
  }

  @Override
  public void injectMembers(BrandsFragment instance) {
    if (instance == null) {
      // A null fragment fails here, before any provider is asked.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether two fragments share an instance depends on the
    // provider.
    instance.preferences = preferencesProvider.get();
    instance.toolTipBuilder = toolTipBuilderProvider.get();
    instance.shoppingListRepo = shoppingListRepoProvider.get();
  }

  /**
   * Sets only the preferences field, leaving the other two untouched.
   */
  public static void injectPreferences(
      BrandsFragment instance, Provider<SharedPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }

  /**
   * Sets only toolTipBuilder from the given provider.
   */
  public static void injectToolTipBuilder(
      BrandsFragment instance, Provider<ToolTip.Builder> toolTipBuilderProvider) {
    instance.toolTipBuilder = toolTipBuilderProvider.get();
  }

  /**
   * Sets only shoppingListRepo, which bind consults for each brand row.
   */
  public static void injectShoppingListRepo(
      BrandsFragment instance, Provider<ShoppingListRepository> shoppingListRepoProvider) {
    instance.shoppingListRepo = shoppingListRepoProvider.get();
  }
}
