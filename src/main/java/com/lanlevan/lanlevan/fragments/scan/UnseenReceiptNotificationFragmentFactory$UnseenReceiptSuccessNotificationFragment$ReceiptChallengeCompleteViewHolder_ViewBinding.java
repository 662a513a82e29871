/*
 * Connects a ReceiptChallengeCompleteViewHolder to its row view. The constructor looks up the
 * add-item button and the toggle arrow in the source view and sends taps on the arrow to
 * toggleChallengeProgress. unbind then clears those fields and removes the click listener. The two
 * calls pair one-to-one, and unbind throws if it runs a second time.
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

public class UnseenReceiptNotificationFragmentFactory$UnseenReceiptSuccessNotificationFragment$ReceiptChallengeCompleteViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a null here means the bindings are gone and is the signal for the
   * repeated-unbind check.
   */
  private UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment.ReceiptChallengeCompleteViewHolder target;

  /**
   * Holds the arrow view after target's fields are cleared, so unbind can still reach it and
   * detach its listener.
   */
  private View view2131296608;

  @UiThread
  public UnseenReceiptNotificationFragmentFactory$UnseenReceiptSuccessNotificationFragment$ReceiptChallengeCompleteViewHolder_ViewBinding(final UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment.ReceiptChallengeCompleteViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws with the quoted description if the id is missing from
    // the row or the view is not a Button, so a layout change shows up at bind time.
    target.addItemButton = Utils.findRequiredViewAsType(source, R.id.add_item_button, "field 'addItemButton'", Button.class);
    // A single lookup serves both the field and the click handler, which is why the description
    // string names both.
    view = Utils.findRequiredView(source, R.id.iv_toggle_arrow, "field 'toggleArrow' and method 'toggleChallengeProgress'");
    target.toggleArrow = Utils.castView(view, R.id.iv_toggle_arrow, "field 'toggleArrow'", ImageView.class);
    view2131296608 = view;
    // The debouncing listener ignores a click that comes before the previous one has been handled,
    // so a quick double tap does not flip the challenge open and shut at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter rather than this.target, which unbind nulls.
        target.toggleChallengeProgress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnseenReceiptNotificationFragmentFactory.UnseenReceiptSuccessNotificationFragment.ReceiptChallengeCompleteViewHolder target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addItemButton = null;
    target.toggleArrow = null;

    // Detaching the listener stops the view from keeping the anonymous listener, and through it
    // the holder.
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
  }
}
