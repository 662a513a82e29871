/*
 * ImageView used as a grid cell that makes its height follow the width the grid gives it.
 */
package com.lanlevan.lanlevan.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view whose height is measured with its width spec, keeping it square.
 */
public class SquareGridViewItem extends ImageView {

    public SquareGridViewItem(Context context) {
        super(context);
    }

    public SquareGridViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareGridViewItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is dropped; an EXACTLY width spec of 120px yields a 120 by 120 view.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
