/*
 * Looks up the fragment's four required views in the inflated layout and assigns them to its bound
 * fields. unbind clears those fields again and may run only once.
 */
package com.lanlevan.lanlevan.fragments.plan;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevan.lanlevan.R;

public class RecipeBoxFragment_ViewBinding implements Unbinder {
  private RecipeBoxFragment target;

  @UiThread
  public RecipeBoxFragment_ViewBinding(RecipeBoxFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a mismatched
    // layout fails when the view is created rather than on first use.
    target.tvSpannableText = Utils.findRequiredViewAsType(source, R.id.tv_spannable_text, "field 'tvSpannableText'", TextView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmptyView'", LinearLayout.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recipes, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecipeBoxFragment target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpannableText = null;
    target.llEmptyView = null;
    target.pbLoading = null;
    target.recyclerView = null;
  }
}
