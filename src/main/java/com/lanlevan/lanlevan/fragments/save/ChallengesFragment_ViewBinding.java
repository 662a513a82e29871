/*
 * Binds ChallengesFragment to its root view. The constructor finds the loader layout and the
 * challenges list, and each lookup throws if its id is missing. It then copies two string
 * resources into the fragment's key fields. unbind clears only the two view fields and leaves the
 * string keys set.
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

public class ChallengesFragment_ViewBinding implements Unbinder {
  private ChallengesFragment target;

  @UiThread
  public ChallengesFragment_ViewBinding(ChallengesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType both locates the view and checks its type, so a wrong widget class
    // fails at bind time.
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'loaderLayout'", LoaderFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.challenges_list, "field 'recyclerView'", RecyclerView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Read from the source view's resources, so the keys are set once per binding.
    target.timesHeaderSeenKey = res.getString(R.string.times_user_saw_challenge_message);
    target.sortModeKey = res.getString(R.string.challenge_sort_mode);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChallengesFragment target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loaderLayout = null;
    target.recyclerView = null;
  }
}
