/*
 * Staggered-grid counterpart of the auto-fitting RecyclerView. Each constructor reads the optional
 * android:columnWidth attribute and installs a vertical StaggeredGridLayoutManager with one span.
 * Each measure pass then sets the span count to how many columns of that width fit, and leaves it
 * as is while columnWidth is not positive.
 */
package com.lanlevan.lanlevan.fetchlib.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class AutofitStaggeredRecyclerView extends RecyclerView {
    public StaggeredGridLayoutManager staggeredLayoutManager;
    /**
     * Stays -1 unless a positive pixel width is given; only values above zero trigger span
     * changes.
     */
    public int columnWidth = -1;


    @Override
    public StaggeredGridLayoutManager getLayoutManager() {
        return (StaggeredGridLayoutManager) super.getLayoutManager();
    }


    public AutofitStaggeredRecyclerView(Context context) {
        super(context);
        applyAttributes(context, null);
    }


    public AutofitStaggeredRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public AutofitStaggeredRecyclerView(Context context, AttributeSet attrs,
                                        int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(context, attrs);
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (columnWidth > 0) {
            // For example, 720 px measured with 200 px columns gives 3 spans; widths under one
            // column are clamped to 1 rather than 0.
            int spanCount = Math.max(1, getMeasuredWidth() / columnWidth);
            staggeredLayoutManager.setSpanCount(spanCount);
        }
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        int[] attrsArray = { android.R.attr.columnWidth };
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
            // Falls back to -1 when the attribute is missing, which keeps onMeasure from changing
            // spans.
            columnWidth = array.getDimensionPixelSize(0, -1);
            array.recycle();
        }
        staggeredLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        setLayoutManager(staggeredLayoutManager);
    }
}
