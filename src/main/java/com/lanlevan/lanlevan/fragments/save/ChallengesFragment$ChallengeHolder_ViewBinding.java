/*
 * Connects a ChallengeHolder to the views of its row. The constructor looks up each required view
 * in the source view, stores the add button and the toggle arrow in the holder's fields, and gives
 * every view a click listener that calls a holder method. The description text, the header text
 * and the row layout all call onChallengeClick. Each view that gets a listener is also kept in a
 * field here, so that unbind can remove its listener later. unbind must run at most once, because
 * a second call throws.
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

public class ChallengesFragment$ChallengeHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards means the bindings are already
   * cleared.
   */
  private ChallengesFragment.ChallengeHolder target;

  /**
   * Kept only so unbind can remove this view's click listener; the other numbered view fields
   * below do the same.
   */
  private View view2131296302;

  private View view2131296608;

  private View view2131296400;

  private View view2131296401;

  private View view2131296398;

  @UiThread
  public ChallengesFragment$ChallengeHolder_ViewBinding(ChallengesFragment.ChallengeHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the row layout, and the description
    // string names the field and method in that failure message.
    view = Utils.findRequiredView(source, R.id.add_item_button, "field 'addItemButton' and method 'onAddItemButtonClick'");
    target.addItemButton = Utils.castView(view, R.id.add_item_button, "field 'addItemButton'", Button.class);
    view2131296302 = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so a double tap reaches the
    // holder only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddItemButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toggle_arrow, "field 'toggleArrow' and method 'toggleChallengeProgress'");
    target.toggleArrow = Utils.castView(view, R.id.iv_toggle_arrow, "field 'toggleArrow'", ImageView.class);
    view2131296608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleChallengeProgress();
      }
    });
    // These three views get only a click handler, with no holder field, so each one keeps just a
    // view reference here for unbinding.
    view = Utils.findRequiredView(source, R.id.challenge_description_text, "method 'onChallengeClick'");
    view2131296400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChallengeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.challenge_header_text, "method 'onChallengeClick'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChallengeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.challenge_constraint_layout, "method 'onChallengeClick'");
    view2131296398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChallengeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChallengesFragment.ChallengeHolder target = this.target;
    // Reading target into a local first means a repeated unbind is caught here, before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's view fields and then removing each listener leaves no reference from
    // the views back to the holder.
    target.addItemButton = null;
    target.toggleArrow = null;

    view2131296302.setOnClickListener(null);
    view2131296302 = null;
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
  }
}
