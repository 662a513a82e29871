/*
 * Binds ChallengeDetailFragment's add button and routes its clicks to onAddItemButtonClicked, then
 * undoes both in unbind. The view is found once, cast to Button for the fragment's field, and also
 * kept in this class's own field, so unbind can remove the listener after the fragment's field is
 * nulled.
 */
package com.lanlevan.lanlevan.fragments.rewards;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevan.lanlevan.R;

public class ChallengeDetailFragment_ViewBinding implements Unbinder {
  private ChallengeDetailFragment target;

  private View view2131296302;

  @UiThread
  public ChallengeDetailFragment_ViewBinding(final ChallengeDetailFragment target, View source) {
    this.target = target;

    View view;
    target.addItemButton =
        Utils.castView(view = Utils.findRequiredView(source, R.id.add_item_button, "field 'addItemButton' and method 'onAddItemButtonClicked'"), R.id.add_item_button, "field 'addItemButton'", Button.class);
    view2131296302 = view;
    // DebouncingOnClickListener ignores a click that comes before it has re-enabled itself after
    // the previous one, so a fast double tap reaches onAddItemButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddItemButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChallengeDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addItemButton = null;

    // Clearing the listener drops the anonymous class's captured reference to the fragment.
    view2131296302.setOnClickListener(null);
    view2131296302 = null;
  }
}
