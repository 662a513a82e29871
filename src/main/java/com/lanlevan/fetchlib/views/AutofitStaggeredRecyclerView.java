/*
 * Staggered-grid RecyclerView that sizes its column count to its measured width. Construction
 * reads the platform columnWidth attribute in pixels and installs a vertical
 * StaggeredGridLayoutManager with one span. Every onMeasure divides the measured width by that
 * column width and sets the result as the span count. Without the attribute, columnWidth stays -1
 * and the grid stays at one span.
 */
package com.lanlevan.fetchlib.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;

/**
 * Staggered-grid RecyclerView whose span count follows the columnWidth attribute.
 */
public class AutofitStaggeredRecyclerView extends RecyclerView {

    private StaggeredGridLayoutManager manager;
    /**
     * -1 means no column width is configured, so onMeasure leaves the span count alone.
     */
    private int columnWidth = -1;

    public AutofitStaggeredRecyclerView(Context context) {
        super(context);
        init(context, null /* attrs */);
    }

    public AutofitStaggeredRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AutofitStaggeredRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            int[] attrsArray = new int[] { android.R.attr.columnWidth };
            TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
            // Converts the dimension to whole pixels, or returns -1 when it is not set.
            columnWidth = array.getDimensionPixelSize(0, -1);
            array.recycle();
        }

        // The first argument is the span count and the second is the orientation, where 1 is
        // VERTICAL.
        manager = new StaggeredGridLayoutManager(1, 1);
        setLayoutManager(manager);
    }

    @Override
    public StaggeredGridLayoutManager getLayoutManager() {
        return (StaggeredGridLayoutManager) super.getLayoutManager();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (columnWidth > 0) {
            // 720px wide with 200px columns gives 3 spans, and 180px gives 0, which is clamped to
            // 1.
            int spanCount = Math.max(1, getMeasuredWidth() / columnWidth);
            manager.setSpanCount(spanCount);
        }
    }
}
