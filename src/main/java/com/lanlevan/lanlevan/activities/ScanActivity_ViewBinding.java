/*
 * ButterKnife binding for ScanActivity. The constructor looks up the two progress views by id and
 * assigns them to loader and loaderExplanation, and unbind sets both fields back to null.
 */
package com.lanlevan.lanlevan.activities;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevan.lanlevan.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target) {
    // Searches the window's decor view, so setContentView must already have run; ScanActivity
    // calls ButterKnife.bind after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing; the quoted text names the field in that error.
    target.loader = Utils.findRequiredView(source, R.id.scan_progress_bar, "field 'loader'");
    target.loaderExplanation = Utils.findRequiredView(source, R.id.scan_progress_text, "field 'loaderExplanation'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loader = null;
    target.loaderExplanation = null;
  }
}
