/*
 * Connects a ReceiptChallengeViewHolder to its row view. The constructor finds the add-item button
 * and the toggle arrow and routes taps on the arrow to toggleChallengeProgress. unbind drops those
 * references and the listener. It works like the binding for the completed-challenge holder, and
 * it also throws on a repeated unbind.
 */
package com.lanlevan.lanlevan.fragments.scan;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.lanlevan.R;

public class UnseenReceiptNotificationFragmentFactory$UnseenReceiptSuccessNotificationFragment$ReceiptChallengeViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value makes a later unbind throw.
   */
  private UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment.ReceiptChallengeViewHolder target;

  /**
   * Keeps the arrow view so its click listener can be removed after the holder's fields are
   * nulled.
   */
  private View view2131296608;

  @UiThread
  public UnseenReceiptNotificationFragmentFactory$UnseenReceiptSuccessNotificationFragment$ReceiptChallengeViewHolder_ViewBinding(final UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment.ReceiptChallengeViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws with the quoted field description if add_item_button is missing or is not a Button.
    target.addItemButton = Utils.findRequiredViewAsType(source, R.id.add_item_button, "field 'addItemButton'", Button.class);
    // The arrow view is looked up once and used both for the toggleArrow field and for the click
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_toggle_arrow, "field 'toggleArrow' and method 'toggleChallengeProgress'");
    target.toggleArrow = Utils.castView(view, R.id.iv_toggle_arrow, "field 'toggleArrow'", ImageView.class);
    view2131296608 = view;
    // Clicks that arrive before the previous one has finished are dropped, so one tap gives one
    // toggle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the captured constructor argument, not the field, because unbind nulls the field.
        target.toggleChallengeProgress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment.ReceiptChallengeViewHolder target = this.target;
    // Guards against unbinding twice: the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addItemButton = null;
    target.toggleArrow = null;

    // Removing the listener releases the listener's reference to the holder.
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
  }
}
