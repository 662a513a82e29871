/*
 * Wires the add item button of a ChallengeActivity to its field and click handler, and undoes both
 * in unbind.
 */
package com.lanlevan.lanlevan.activities;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.lanlevan.R;

public class ChallengeActivity_ViewBinding implements Unbinder {
  private ChallengeActivity target;

  private View view2131296302;

  @UiThread
  public ChallengeActivity_ViewBinding(ChallengeActivity target) {
    // Uses the decor view as the root, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChallengeActivity_ViewBinding(final ChallengeActivity target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field and method if the layout has no such view.
    view = Utils.findRequiredView(source, R.id.add_item_button, "field 'addItemButton' and method 'onAddItemButtonClicked'");
    target.addItemButton = Utils.castView(view, R.id.add_item_button, "field 'addItemButton'", Button.class);
    view2131296302 = view;
    // The debouncing listener drops rapid repeat taps before they reach onAddItemButtonClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddItemButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChallengeActivity target = this.target;
    // A second unbind is an error; clearing target right after this check is what makes the check
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addItemButton = null;

    view2131296302.setOnClickListener(null);
    view2131296302 = null;
  }
}
