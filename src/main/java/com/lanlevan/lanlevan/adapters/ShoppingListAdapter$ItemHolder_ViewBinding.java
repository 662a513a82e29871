/*
 * Connects an ItemHolder to the views of one shopping-list row. It fills the holder's six view
 * fields and routes clicks on seven views to the holder's handlers, each through a
 * DebouncingOnClickListener. Every clicked view is kept in a field so unbind can detach its
 * listener later. unbind may run only once: it nulls the holder's fields, removes each listener
 * and drops the stored views.
 */
package com.lanlevan.lanlevan.adapters;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.lanlevan.R;

public class ShoppingListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ShoppingListAdapter.ItemHolder target;

  /**
   * Each of these fields holds one clicked view from the constructor, so unbind can remove its
   * listener without looking the view up again.
   */
  private View view2131296871;

  private View view2131296955;

  private View view2131296880;

  private View view2131296878;

  private View view2131296877;

  private View view2131296879;

  private View view2131296872;

  @UiThread
  public ShoppingListAdapter$ItemHolder_ViewBinding(final ShoppingListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    View view;
    // The checkbox is both a field and a click source, so it is looked up once, cast to CheckBox
    // for the field and then given its listener.
    view = Utils.findRequiredView(source, R.id.shopping_list_checkbox, "field 'checkbox' and method 'checkboxOnClick'");
    target.checkbox = Utils.castView(view, R.id.shopping_list_checkbox, "field 'checkbox'", CheckBox.class);
    view2131296871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkboxOnClick();
      }
    });
    // Each of these lookups throws if the row layout lacks the id or the view found there is not
    // of the requested type.
    target.handle = Utils.findRequiredViewAsType(source, R.id.handle, "field 'handle'", ImageView.class);
    target.listNext = Utils.findRequiredViewAsType(source, R.id.iv_complimentary_list_next, "field 'listNext'", ImageView.class);
    target.listPrevious = Utils.findRequiredViewAsType(source, R.id.iv_complimentary_list_previous, "field 'listPrevious'", ImageView.class);
    target.listWrapper = Utils.findRequiredViewAsType(source, R.id.rl_complimentary_list_wrapper, "field 'listWrapper'", RelativeLayout.class);
    target.rvComplimentary = Utils.findRequiredViewAsType(source, R.id.rv_complimentary_list, "field 'rvComplimentary'", RecyclerView.class);
    // The top layout and the item label both call topLayoutOnClick, so tapping either one toggles
    // the row's selection.
    view = Utils.findRequiredView(source, R.id.top_layout, "method 'topLayoutOnClick'");
    view2131296955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topLayoutOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_list_item_label, "method 'topLayoutOnClick'");
    view2131296880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topLayoutOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_list_item_delete, "method 'deleteOnClick'");
    view2131296878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_list_item_decrement, "method 'decrementOnClick'");
    view2131296877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.decrementOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_list_item_increment, "method 'incrementOnClick'");
    view2131296879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.incrementOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_list_edit, "method 'editOnClick'");
    view2131296872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied into a local before the field is cleared, so its view fields can still
    // be nulled after the guard.
    ShoppingListAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.handle = null;
    target.listNext = null;
    target.listPrevious = null;
    target.listWrapper = null;
    target.rvComplimentary = null;

    // Removing each listener stops these views from calling into the released holder if they are
    // clicked later.
    view2131296871.setOnClickListener(null);
    view2131296871 = null;
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
    view2131296880.setOnClickListener(null);
    view2131296880 = null;
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
    view2131296877.setOnClickListener(null);
    view2131296877 = null;
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
    view2131296872.setOnClickListener(null);
    view2131296872 = null;
  }
}
