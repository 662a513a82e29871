/*
 * Wires ScanFragment's views by resource id. The constructor finds the empty view, the receipt
 * list and the loader layout, assigns them to the fragment's fields, and hooks the scan button to
 * scanButtonOnClick; unbind reverses all of it. Each binding object can be used once, because
 * unbind clears its target and a second call throws.
 */
package com.lanlevan.lanlevan.fragments.scan;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.fetchlib.views.LoaderFrameLayout;
import com.lanlevan.lanlevan.R;

public class ScanFragment_ViewBinding implements Unbinder {
  private ScanFragment target;

  /**
   * Keeps the scan button so that unbind can remove its click listener later.
   */
  private View view2131296838;

  @UiThread
  public ScanFragment_ViewBinding(final ScanFragment target, View source) {
    this.target = target;

    View view;
    target.emptyView = Utils.findRequiredView(source, R.id.receipt_list_empty_view, "field 'emptyView'");
    target.receiptListView = Utils.findRequiredViewAsType(source, R.id.receipts_list, "field 'receiptListView'", RecyclerView.class);
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'loaderLayout'", LoaderFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.scan_scan_receipt, "method 'scanButtonOnClick'");
    view2131296838 = view;
    // The debouncing listener drops a click that arrives too soon after another, so rapid taps do
    // not start two scans.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanButtonOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.receiptListView = null;
    target.loaderLayout = null;

    // Clearing the listener drops its reference to the fragment, so the button no longer holds on
    // to it.
    view2131296838.setOnClickListener(null);
    view2131296838 = null;
  }
}
