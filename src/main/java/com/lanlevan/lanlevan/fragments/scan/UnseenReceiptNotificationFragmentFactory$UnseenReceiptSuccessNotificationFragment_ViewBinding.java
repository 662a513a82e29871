/*
 * Fills the success fragment's item RecyclerView field and its challenge label string when
 * ButterKnife binds the fragment's view. unbind clears only the RecyclerView reference and leaves
 * challengeName set. unbind throws if it is called twice.
 */
package com.lanlevan.lanlevan.fragments.scan;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevan.lanlevan.R;

public class UnseenReceiptNotificationFragmentFactory$UnseenReceiptSuccessNotificationFragment_ViewBinding implements Unbinder {
  private UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment target;

  @UiThread
  public UnseenReceiptNotificationFragmentFactory$UnseenReceiptSuccessNotificationFragment_ViewBinding(UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment target,
      View source) {
    this.target = target;

    // Fails at bind time with the quoted field description if the layout has no
    // receipts_notification_items RecyclerView.
    target.itemDetailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.receipts_notification_items, "field 'itemDetailsRecyclerView'", RecyclerView.class);
    // The string is resolved once, through the source view's context, and is later used as a
    // format pattern for each challenge's bonus line.
    target.challengeName = source.getContext().getResources().getString(R.string.receipt_notification_item_scan_completed_challenge);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment target = this.target;
    // Cleared target means an earlier unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemDetailsRecyclerView = null;
  }
}
