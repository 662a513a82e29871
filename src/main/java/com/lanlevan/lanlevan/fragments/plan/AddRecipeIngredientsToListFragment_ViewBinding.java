/*
 * Connects the dialog fragment's annotated fields and click handlers to views in an inflated
 * layout, and undoes that on unbind. The constructor looks up each required view by id, failing if
 * it is absent or of the wrong type. It attaches debouncing click listeners that forward to
 * onClickAddItems and closeDialog. The clicked views are kept in fields so unbind can detach their
 * listeners.
 */
package com.lanlevan.lanlevan.fragments.plan;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.lanlevan.R;

public class AddRecipeIngredientsToListFragment_ViewBinding implements Unbinder {
  private AddRecipeIngredientsToListFragment target;

  private View view2131296567;

  private View view2131296368;

  @UiThread
  public AddRecipeIngredientsToListFragment_ViewBinding(final AddRecipeIngredientsToListFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvRecipeName = Utils.findRequiredViewAsType(source, R.id.tv_recipe_name, "field 'tvRecipeName'", TextView.class);
    target.lvIngredients = Utils.findRequiredViewAsType(source, R.id.lv_ingredients, "field 'lvIngredients'", ListView.class);
    // The add button serves as both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_add_items, "field 'btnAddIngredients' and method 'onClickAddItems'");
    target.btnAddIngredients = Utils.castView(view, R.id.btn_add_items, "field 'btnAddIngredients'", Button.class);
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddItems();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_close, "method 'closeDialog'");
    view2131296567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRecipeIngredientsToListFragment target = this.target;
    // A second unbind fails fast instead of touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecipeName = null;
    target.lvIngredients = null;
    target.btnAddIngredients = null;

    // Listeners are removed so the views no longer hold references back to the fragment.
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    view2131296567.setOnClickListener(null);
    view2131296567 = null;
  }
}
