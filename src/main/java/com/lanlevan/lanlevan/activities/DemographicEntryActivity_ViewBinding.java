/*
 * Binds the loading indicator view of a DemographicEntryActivity and clears it again on unbind.
 */
package com.lanlevan.lanlevan.activities;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevan.lanlevan.R;

public class DemographicEntryActivity_ViewBinding implements Unbinder {
  private DemographicEntryActivity target;

  @UiThread
  public DemographicEntryActivity_ViewBinding(DemographicEntryActivity target) {
    // With no explicit root, the window's decor view is searched, so setContentView must have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemographicEntryActivity_ViewBinding(DemographicEntryActivity target, View source) {
    this.target = target;

    // findRequiredView fails if the layout has no view with this id.
    target.loadingIndicator = Utils.findRequiredView(source, R.id.loading_indicator, "field 'loadingIndicator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DemographicEntryActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingIndicator = null;
  }
}
