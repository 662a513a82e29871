/*
 * Wires a favorite-recipe row's views to its holder. It looks up three required views in the row
 * and stores the recipe image in the holder. Clicks on the image and on the view-full-recipe text
 * go to viewAllCategoryRecipes, and clicks on the favorite icon go to favoriteIconClicked. Each
 * view is kept in a field so unbind can detach its listener and drop the reference, and unbind may
 * run only once.
 */
package com.lanlevan.lanlevan.fragments.plan;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.lanlevan.R;

public class RecipeBoxFragment$RecipeFavoriteHolder_ViewBinding implements Unbinder {
  private RecipeBoxFragment.RecipeFavoriteHolder target;

  /**
   * Holds the recipe image view, kept only so unbind can remove its click listener.
   */
  private View view2131296603;

  private View view2131296989;

  private View view2131296599;

  @UiThread
  public RecipeBoxFragment$RecipeFavoriteHolder_ViewBinding(final RecipeBoxFragment.RecipeFavoriteHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the row; the description string only feeds
    // that error message.
    view = Utils.findRequiredView(source, R.id.iv_recipe_image, "field 'recipeImage' and method 'viewAllCategoryRecipes'");
    target.recipeImage = Utils.castView(view, R.id.iv_recipe_image, "field 'recipeImage'", ImageView.class);
    view2131296603 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not start
    // two detail loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAllCategoryRecipes();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_full_recipe, "method 'viewAllCategoryRecipes'");
    view2131296989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAllCategoryRecipes();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_favorite, "method 'favoriteIconClicked'");
    view2131296599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.favoriteIconClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecipeBoxFragment.RecipeFavoriteHolder target = this.target;
    // A second unbind throws here instead of calling setOnClickListener on the view fields that
    // the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recipeImage = null;

    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
  }
}
