/*
 * Connects a ShoppingListFragment's view fields to the views of an inflated layout, and later
 * clears them. The constructor looks up each id under source and assigns it to the fragment, cast
 * where the field needs an EditText, RecyclerView or ProgressBar. unbind nulls the same fields and
 * can succeed only once.
 */
package com.lanlevan.lanlevan.fragments.plan;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevan.lanlevan.R;

public class ShoppingListFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here is how a second unbind is detected.
   */
  private ShoppingListFragment target;

  @UiThread
  public ShoppingListFragment_ViewBinding(ShoppingListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, and the quoted field name goes into that error message.
    target.shoppingListEditText =
        Utils.findRequiredViewAsType(source, R.id.shopping_list_edit_text, "field 'shoppingListEditText'", EditText.class);
    target.recyclerView =
        Utils.findRequiredViewAsType(source, R.id.shopping_list_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.replacementRecyclerView =
        Utils.findRequiredViewAsType(source, R.id.rv_replacement_list, "field 'replacementRecyclerView'", RecyclerView.class);
    // Plain findRequiredView does no cast, so these fields only need to be a View.
    target.shoppingListEmptyView = Utils.findRequiredView(source, R.id.shopping_list_empty, "field 'shoppingListEmptyView'");
    target.backgroundView = Utils.findRequiredView(source, R.id.background, "field 'backgroundView'");
    target.replacementListWrapper = Utils.findRequiredView(source, R.id.rl_replacement_list_wrapper, "field 'replacementListWrapper'");
    target.replacementListNext = Utils.findRequiredView(source, R.id.iv_replacement_list_next, "field 'replacementListNext'");
    target.replacementListPrevious = Utils.findRequiredView(source, R.id.iv_replacement_list_previous, "field 'replacementListPrevious'");
    target.pbLoading =
        Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingListFragment target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding stops keeping the
    // fragment reachable.
    this.target = null;

    target.shoppingListEditText = null;
    target.recyclerView = null;
    target.replacementRecyclerView = null;
    target.shoppingListEmptyView = null;
    target.backgroundView = null;
    target.replacementListWrapper = null;
    target.replacementListNext = null;
    target.replacementListPrevious = null;
    target.pbLoading = null;
  }
}
