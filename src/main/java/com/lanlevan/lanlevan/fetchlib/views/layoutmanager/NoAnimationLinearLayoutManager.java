/*
 * Linear layout manager that turns off predictive item animations, leaving RecyclerView with
 * simple ones.
 */
package com.lanlevan.lanlevan.fetchlib.views.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NoAnimationLinearLayoutManager extends LinearLayoutManager {

    /**
     * The only constructor, the four-argument form RecyclerView calls when a layout manager is
     * named in XML.
     */
    public NoAnimationLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return false;
    }

}
