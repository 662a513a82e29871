/*
 * Gives a vertical grid RecyclerView as many columns as fit its measured width. Each constructor
 * runs applyAttributes, which reads the optional android:columnWidth attribute and installs a
 * one-span NoAnimationGridLayoutManager. onMeasure then recomputes the span count on every measure
 * pass, and leaves it alone while columnWidth is not positive.
 */
package com.lanlevan.lanlevan.fetchlib.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.lanlevan.fetchlib.views.layoutmanager.NoAnimationGridLayoutManager;

public class AutofitRecyclerView extends RecyclerView {
    public NoAnimationGridLayoutManager gridLayoutManager;
    /**
     * -1 means no column width; only values above zero turn on auto-fitting.
     */
    public int columnWidth = -1;


    @Override
    public NoAnimationGridLayoutManager getLayoutManager() {
        return (NoAnimationGridLayoutManager) super.getLayoutManager();
    }


    public AutofitRecyclerView(Context context) {
        super(context);
        applyAttributes(context, null);
    }


    public AutofitRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public AutofitRecyclerView(Context context, AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(context, attrs);
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (columnWidth > 0) {
            // Integer division rounds down: 1080 px wide with 300 px columns gives 3 spans, and a
            // view narrower than one column still gets 1 instead of 0.
            int spanCount = Math.max(1, getMeasuredWidth() / columnWidth);
            gridLayoutManager.setSpanCount(spanCount);
        }
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        int[] attrsArray = { android.R.attr.columnWidth };
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
            // Falls back to -1 when the attribute is missing, so onMeasure never changes the span
            // count.
            columnWidth = array.getDimensionPixelSize(0, -1);
            array.recycle();
        }
        gridLayoutManager = new NoAnimationGridLayoutManager(getContext(), 1);
        setLayoutManager(gridLayoutManager);
    }
}
