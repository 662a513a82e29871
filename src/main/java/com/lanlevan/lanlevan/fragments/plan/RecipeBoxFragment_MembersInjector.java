/*
 * Sets the fragment's recipe repository from a provider. injectMembers rejects a null fragment
 * with a NullPointerException, while the static injectRecipeRepository sets the field without that
 * check.
 */
package com.lanlevan.lanlevan.fragments.plan;

import com.lanlevan.lanlevan.repos.RecipeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipeBoxFragment_MembersInjector implements MembersInjector<RecipeBoxFragment> {
  private final Provider<RecipeRepository> recipeRepositoryProvider;

  public RecipeBoxFragment_MembersInjector(Provider<RecipeRepository> recipeRepositoryProvider) {
    this.recipeRepositoryProvider = recipeRepositoryProvider;
  }

  public static MembersInjector<RecipeBoxFragment> create(
      Provider<RecipeRepository> recipeRepositoryProvider) {
    return new RecipeBoxFragment_MembersInjector(recipeRepositoryProvider);
  }

  @Override
  public void injectMembers(RecipeBoxFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection, so whether fragments share one repository depends on the
    // provider.
    instance.recipeRepository = recipeRepositoryProvider.get();
  }

  public static void injectRecipeRepository(RecipeBoxFragment instance,
      Provider<RecipeRepository> recipeRepositoryProvider) {
    instance.recipeRepository = recipeRepositoryProvider.get();
  }
}
