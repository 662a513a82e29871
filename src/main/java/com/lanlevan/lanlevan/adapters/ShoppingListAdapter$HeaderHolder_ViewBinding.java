/*
 * Connects a HeaderHolder's clear button to its clearOnClick method through a debouncing click
 * listener, and removes that link again in unbind.
 */
package com.lanlevan.lanlevan.adapters;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.lanlevan.R;

public class ShoppingListAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private ShoppingListAdapter.HeaderHolder target;

  /**
   * Holds the clear button so unbind can remove the listener from the same view.
   */
  private View view2131296876;

  @UiThread
  public ShoppingListAdapter$HeaderHolder_ViewBinding(final ShoppingListAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.shopping_list_header_clear, "method 'clearOnClick'");
    view2131296876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here because target is already null, so the listener is only cleared
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296876.setOnClickListener(null);
    view2131296876 = null;
  }
}
