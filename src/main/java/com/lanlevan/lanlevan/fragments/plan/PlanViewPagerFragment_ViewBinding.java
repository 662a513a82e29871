/*
 * Binds the plan pager fragment's tab layout and view pager fields to required views in the given
 * layout, failing if either id is missing or of the wrong type. unbind clears both fields and
 * throws if called a second time.
 */
package com.lanlevan.lanlevan.fragments.plan;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevan.fetchlib.views.viewpager.ListenableViewPager;
import com.lanlevan.lanlevan.R;

public class PlanViewPagerFragment_ViewBinding implements Unbinder {
  private PlanViewPagerFragment target;

  @UiThread
  public PlanViewPagerFragment_ViewBinding(PlanViewPagerFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.save_tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.save_viewPager, "field 'viewPager'", ListenableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanViewPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat call hit the check above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
