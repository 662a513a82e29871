/*
 * Wires one brand tile's views to its holder. The constructor looks up three required child views
 * in the tile, stores two of them in the holder's logo and addItemButton fields, and gives all
 * three a debouncing click listener that calls back into the holder. The logo and the
 * relative_layout view both lead to onTileClicked, and the button leads to onAddItemButtonClicked.
 * unbind undoes all of this and may run only once per binding.
 */
package com.lanlevan.lanlevan.fragments.save;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.lanlevan.R;

public class BrandsFragment$ViewHolderItem_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the binding as already released.
   */
  private BrandsFragment.ViewHolderItem target;

  /**
   * Kept so that unbind can detach the listener it set on the logo view.
   */
  private View view2131296697;

  private View view2131296302;

  private View view2131296785;

  @UiThread
  public BrandsFragment$ViewHolderItem_ViewBinding(final BrandsFragment.ViewHolderItem target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the tile, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.partner_brand_logo, "field 'logo' and method 'onTileClicked'");
    target.logo = Utils.castView(view, R.id.partner_brand_logo, "field 'logo'", ImageView.class);
    view2131296697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTileClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_item_button, "field 'addItemButton' and method 'onAddItemButtonClicked'");
    target.addItemButton = Utils.castView(view, R.id.add_item_button, "field 'addItemButton'", Button.class);
    view2131296302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddItemButtonClicked();
      }
    });
    // This view only gets a click listener and is not stored in the holder.
    view = Utils.findRequiredView(source, R.id.relative_layout, "method 'onTileClicked'");
    view2131296785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTileClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandsFragment.ViewHolderItem target = this.target;
    // A second unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.addItemButton = null;

    // Clearing the listeners drops the anonymous listeners, which capture the holder.
    view2131296697.setOnClickListener(null);
    view2131296697 = null;
    view2131296302.setOnClickListener(null);
    view2131296302 = null;
    view2131296785.setOnClickListener(null);
    view2131296785 = null;
  }
}
