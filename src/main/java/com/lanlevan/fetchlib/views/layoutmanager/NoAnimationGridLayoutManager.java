/*
 * Lays out a RecyclerView as a grid, exactly like GridLayoutManager, except that it reports that
 * predictive item animations are unsupported.
 */
package com.lanlevan.fetchlib.views.layoutmanager;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import android.util.AttributeSet;

public class NoAnimationGridLayoutManager extends GridLayoutManager {
    /**
     * Used when the layout manager is declared in XML, where GridLayoutManager reads the span
     * count and orientation from the attributes.
     */
    public NoAnimationGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public NoAnimationGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public NoAnimationGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Returning false makes RecyclerView skip the pre-layout pass that predictive animations need.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
