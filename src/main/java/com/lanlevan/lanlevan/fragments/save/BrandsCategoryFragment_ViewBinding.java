/*
 * Binds the fragment's loader layout and category list by id, and fails at bind time if either
 * view is missing or has the wrong type. It also reads the preference key and the three category
 * labels from the source view's resources. unbind clears only the two view fields, so the strings
 * stay set. A second unbind throws because the target is dropped on the first call.
 */
package com.lanlevan.lanlevan.fragments.save;

import android.content.Context;
import android.content.res.Resources;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevan.fetchlib.views.LoaderFrameLayout;
import com.lanlevan.lanlevan.R;

public class BrandsCategoryFragment_ViewBinding implements Unbinder {
  private BrandsCategoryFragment target;

  @UiThread
  public BrandsCategoryFragment_ViewBinding(BrandsCategoryFragment target, View source) {
    this.target = target;

    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'loaderLayout'", LoaderFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.partner_brand_category_list, "field 'recyclerView'", RecyclerView.class);
    // The strings are resolved through the bound view's context, so they follow that view's
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.timesHeaderSeenKey = res.getString(R.string.times_user_saw_brands_message);
    target.categoryAll = res.getString(R.string.partner_brand_category_all);
    target.categoryRecommended = res.getString(R.string.partner_brand_category_recommended);
    target.categoryFavorite = res.getString(R.string.partner_brand_category_favorite);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandsCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loaderLayout = null;
    target.recyclerView = null;
  }
}
