/*
 * Looks up the category item's image and description views by id when the holder is created, and
 * fails right away if either view is missing or has the wrong type. unbind later clears both
 * fields so the holder no longer keeps the inflated views.
 */
package com.lanlevan.lanlevan.fragments.save;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevan.lanlevan.R;

public class BrandsCategoryFragment$ViewHolderItem_ViewBinding implements Unbinder {
  private BrandsCategoryFragment.ViewHolderItem target;

  @UiThread
  public BrandsCategoryFragment$ViewHolderItem_ViewBinding(BrandsCategoryFragment.ViewHolderItem target, View source) {
    this.target = target;

    target.categoryImage = Utils.findRequiredViewAsType(source, R.id.brand_category_image, "field 'categoryImage'", ImageView.class);
    target.categoryDescription = Utils.findRequiredViewAsType(source, R.id.brand_category_description, "field 'categoryDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandsCategoryFragment.ViewHolderItem target = this.target;
    // The target is dropped on the first unbind, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryImage = null;
    target.categoryDescription = null;
  }
}
