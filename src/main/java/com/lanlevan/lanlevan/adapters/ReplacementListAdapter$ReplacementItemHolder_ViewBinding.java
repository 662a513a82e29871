/*
 * Connects a ReplacementItemHolder to its item view in the same way as the complimentary holder.
 * It looks up the product image and name by id, routes close and add taps to the holder's methods,
 * and lets unbind() clear the fields and listeners again. Clearing the fields drops the holder's
 * references to the views.
 */
package com.lanlevan.lanlevan.adapters;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.lanlevan.R;

public class ReplacementListAdapter$ReplacementItemHolder_ViewBinding implements Unbinder {
  private ReplacementListAdapter.ReplacementItemHolder target;

  private View view2131296596;

  private View view2131296593;

  @UiThread
  public ReplacementListAdapter$ReplacementItemHolder_ViewBinding(
      final ReplacementListAdapter.ReplacementItemHolder target, View source) {
    this.target = target;

    View view;
    target.productImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'productImage'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'productName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    view2131296596 = view;
    // ButterKnife's debouncing listener wraps the call so that a rapid second tap does not reach
    // close() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'addItem'");
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addItem();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplacementListAdapter.ReplacementItemHolder target = this.target;
    // The target is nulled before any views are cleared, so a repeated unbind stops at this check
    // and never touches the already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImage = null;
    target.productName = null;

    view2131296596.setOnClickListener(null);
    view2131296596 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
  }
}
