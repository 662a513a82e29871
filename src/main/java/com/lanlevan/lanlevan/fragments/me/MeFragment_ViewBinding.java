/*
 * Fills MeFragment's @BindColor and @BindString fields from resources when ButterKnife binds the
 * fragment. No views are looked up, so unbind has nothing to release.
 */
package com.lanlevan.lanlevan.fragments.me;

import android.content.Context;
import android.content.res.Resources;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.lanlevan.lanlevan.R;

public class MeFragment_ViewBinding implements Unbinder {

    @Deprecated
    @UiThread
    public MeFragment_ViewBinding(MeFragment target, View source) {
        // Uses only the view's Context.
        this(target, source.getContext());
    }

    @UiThread
    public MeFragment_ViewBinding(MeFragment target, Context context) {
        Resources res = context.getResources();
        target.fetchOrangeColor = ContextCompat.getColor(context, R.color.fetch_orange_sg);
        target.leanplumEventHelp = res.getString(R.string.leanplum_event_view_help);
    }

    @Override
    @CallSuper
    public void unbind() {

    }
}
