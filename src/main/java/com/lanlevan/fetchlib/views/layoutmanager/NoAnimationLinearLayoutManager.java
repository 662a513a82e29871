/*
 * Passes every constructor straight to LinearLayoutManager and changes only one flag, so
 * RecyclerView lays out each data change in a single pass with no pre-layout.
 */
package com.lanlevan.fetchlib.views.layoutmanager;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.AttributeSet;

/**
 * A {@link LinearLayoutManager} with predictive item animations disabled.
 */
public class NoAnimationLinearLayoutManager extends LinearLayoutManager {
    public NoAnimationLinearLayoutManager(Context context) {
        super(context);
    }

    public NoAnimationLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Constructor that layout inflation uses when the manager is named in XML attributes.
     */
    public NoAnimationLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * RecyclerView runs predictive animations only when this returns true.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
