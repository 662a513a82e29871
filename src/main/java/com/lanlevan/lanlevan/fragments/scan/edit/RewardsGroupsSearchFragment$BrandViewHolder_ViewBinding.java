/*
 * Connects a brand tile's clickable parent view to BrandViewHolder.onClickBrand through a
 * debouncing click listener, and keeps that view so unbind can detach the listener and drop both
 * references; unbind must follow the constructor, and a second unbind throws.
 */
package com.lanlevan.lanlevan.fragments.scan.edit;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.lanlevan.R;

public class RewardsGroupsSearchFragment$BrandViewHolder_ViewBinding implements Unbinder {
  private RewardsGroupsSearchFragment.BrandViewHolder target;

  private View brandSearchParent;

  @UiThread
  public RewardsGroupsSearchFragment$BrandViewHolder_ViewBinding(final RewardsGroupsSearchFragment.BrandViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.brand_search_parent, "method 'onClickBrand'");
    brandSearchParent = view;
    // The debouncing listener lets a burst of taps within one frame reach onClickBrand only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrand();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardsGroupsSearchFragment.BrandViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    brandSearchParent.setOnClickListener(null);
    brandSearchParent = null;
  }
}
