/*
 * Grid layout manager that reports no support for predictive item animations, so RecyclerView
 * skips the predictive pre-layout pass and runs only simple item animations.
 */
package com.lanlevan.lanlevan.fetchlib.views.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class NoAnimationGridLayoutManager extends GridLayoutManager {
    /**
     * Used by AutofitRecyclerView with one span; orientation is GridLayoutManager's vertical
     * default.
     */
    public NoAnimationGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public NoAnimationGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
