/*
 * Grid RecyclerView that picks its column count from its own measured width. Construction reads
 * the platform columnWidth attribute in pixels and installs a single-span
 * NoAnimationGridLayoutManager. Each onMeasure then divides the measured width by that column
 * width and pushes the result to the manager as its span count. If the attribute is absent,
 * including the code-only constructor, columnWidth stays -1 and the grid keeps one span.
 */
package com.lanlevan.fetchlib.views;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

import com.lanlevan.fetchlib.views.layoutmanager.NoAnimationGridLayoutManager;

/**
 * RecyclerView whose grid span count follows the columnWidth attribute.
 */
public class AutofitRecyclerView extends RecyclerView {

    private GridLayoutManager manager;
    /**
     * -1 marks "no column width", which makes onMeasure skip span updates.
     */
    private int columnWidth = -1;

    public AutofitRecyclerView(Context context) {
        super(context);
        init(context, null /* attrs */);
    }

    public AutofitRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AutofitRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            int[] attrsArray = new int[] { android.R.attr.columnWidth };
            TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
            // getDimensionPixelSize turns a dp or sp value into whole pixels and returns -1 when
            // the attribute is missing.
            columnWidth = array.getDimensionPixelSize(0, -1);
            array.recycle();
        }

        manager = new NoAnimationGridLayoutManager(getContext(), 1);
        setLayoutManager(manager);
    }

    @Override
    public NoAnimationGridLayoutManager getLayoutManager() {
        // The cast assumes the manager installed in init is still the layout manager.
        return (NoAnimationGridLayoutManager) super.getLayoutManager();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (columnWidth > 0) {
            // 1080px wide with 300px columns gives 3 spans. A width narrower than one column gives
            // 0, which is clamped to 1.
            int spanCount = Math.max(1, getMeasuredWidth() / columnWidth);
            manager.setSpanCount(spanCount);
        }
    }
}
