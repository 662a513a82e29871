/*
 * Looks up the fragment's four required views by id in the given root view and assigns them to its
 * fields; findRequiredViewAsType fails, naming the field, when an id is missing or the view has
 * the wrong type. unbind nulls those fields so the fragment no longer holds the view tree.
 */
package com.lanlevan.lanlevan.fragments.scan.edit;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevan.lanlevan.R;

public class RewardsGroupsSearchFragment_ViewBinding implements Unbinder {
  private RewardsGroupsSearchFragment target;

  @UiThread
  public RewardsGroupsSearchFragment_ViewBinding(RewardsGroupsSearchFragment target, View source) {
    this.target = target;

    target.searchProgress = Utils.findRequiredViewAsType(source, R.id.search_progress, "field 'searchProgress'", ProgressBar.class);
    target.searchBox = Utils.findRequiredViewAsType(source, R.id.receipt_item_editing_search, "field 'searchBox'", EditText.class);
    target.brandGrid = Utils.findRequiredViewAsType(source, R.id.receipt_item_editing_grid, "field 'brandGrid'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.receipt_edit_empty_message, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardsGroupsSearchFragment target = this.target;
    // Clearing target makes unbind one-shot: a second call throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchProgress = null;
    target.searchBox = null;
    target.brandGrid = null;
    target.emptyView = null;
  }
}
