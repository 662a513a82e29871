/*
 * Connects a RecipesByCategoryHolder to its item view: the constructor looks up the recipe image
 * and the full-recipe link, stores the image in the holder's recipeImage field, and sends clicks
 * on both views to viewFullRecipe through debouncing listeners. unbind undoes this exactly once,
 * clearing the holder reference, the field and both listeners.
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

public class RecipesByCategoryFragment$RecipesByCategoryHolder_ViewBinding implements Unbinder {
  private RecipesByCategoryFragment.RecipesByCategoryHolder target;

  /**
   * Kept only so unbind can remove each click listener.
   */
  private View view2131296603;

  private View view2131296989;

  @UiThread
  public RecipesByCategoryFragment$RecipesByCategoryHolder_ViewBinding(
      final RecipesByCategoryFragment.RecipesByCategoryHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the item layout; the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_recipe_image, "field 'recipeImage' and method 'viewFullRecipe'");
    target.recipeImage = Utils.castView(view, R.id.iv_recipe_image, "field 'recipeImage'", ImageView.class);
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewFullRecipe();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_full_recipe, "method 'viewFullRecipe'");
    view2131296989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewFullRecipe();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecipesByCategoryFragment.RecipesByCategoryHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recipeImage = null;

    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
  }
}
