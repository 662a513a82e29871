/*
 * Binds the instruction screen's two text views, the do-not-show-again parent and the checkbox to
 * ScanInstructionsFragment's fields by resource id, and routes taps on the Next button to
 * onNextButtonClicked. Every lookup is required, so a layout lacking any of these ids fails in the
 * constructor rather than later. unbind nulls every bound field, detaches the button listener, and
 * may run only once.
 */
package com.lanlevan.lanlevan.fragments.scan;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.fetchlib.views.LeanplumTextView;
import com.lanlevan.lanlevan.R;

public class ScanInstructionsFragment_ViewBinding implements Unbinder {
  private ScanInstructionsFragment target;

  /**
   * Kept only so that unbind can detach the Next button's listener.
   */
  private View view2131296835;

  @UiThread
  public ScanInstructionsFragment_ViewBinding(final ScanInstructionsFragment target, View source) {
    this.target = target;

    View view;
    target.scanInstructionsLabel = Utils.findRequiredViewAsType(source, R.id.scan_instructions_label, "field 'scanInstructionsLabel'", LeanplumTextView.class);
    target.scanInstructionsBody = Utils.findRequiredViewAsType(source, R.id.scan_instructions_body, "field 'scanInstructionsBody'", LeanplumTextView.class);
    target.doNotShowAgainParent = Utils.findRequiredView(source, R.id.scan_instructions_checkmark_parent, "field 'doNotShowAgainParent'");
    target.doNotShowAgainCheckBox = Utils.findRequiredViewAsType(source, R.id.scan_instructions_do_not_show_again, "field 'doNotShowAgainCheckBox'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.scan_instructions_next_button, "method 'onNextButtonClicked'");
    view2131296835 = view;
    // Debouncing ignores a second tap that arrives right after the first, so the preference write
    // and the activity callback run once for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanInstructionsFragment target = this.target;
    // A second unbind finds the target already null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanInstructionsLabel = null;
    target.scanInstructionsBody = null;
    target.doNotShowAgainParent = null;
    target.doNotShowAgainCheckBox = null;

    view2131296835.setOnClickListener(null);
    view2131296835 = null;
  }
}
