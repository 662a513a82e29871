/*
 * A LinearLayout that inflates a fixed layout in which four margin views frame a window, with
 * every size set through layout weights. Each constructor calls init, which inflates the layout
 * and caches the child views. setViewPort validates its inputs, then splits the vertical weights
 * into top, window and bottom, and the horizontal weights into left, window and right.
 * setBackgroundColorViewPort colors only the four margins.
 */
package com.microblink;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;

import com.microblink.internal.Validate;
import com.microblink.library.R;

import f4.a_2;

public class DynamicViewPort extends LinearLayout {

    private LinearLayout rootView;
    private View viewPortTop;
    private LinearLayout viewPortHeight;
    private View viewPortBottom;
    private View viewPortLeft;
    private View viewPortRight;
    private FrameLayout viewPortWidth;

    public DynamicViewPort(Context context) {
        super(context);
        init(context);
    }

    public DynamicViewPort(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DynamicViewPort(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(21)
    public DynamicViewPort(Context context, AttributeSet attrs, int defStyleAttr,
                           int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflating with attachToRoot true makes this view the parent of the layout's children, so
     * findViews can look the ids up directly on this view.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.dynamic_view_port, this, true);
        setOrientation(VERTICAL);
        findViews();
    }

    private void findViews() {
        rootView = findViewById(R.id_2.parent_view);
        viewPortTop = findViewById(R.id_2.view_port_top);
        viewPortHeight = findViewById(R.id_2.view_port_height);
        viewPortBottom = findViewById(R.id_2.view_port_bottom);
        viewPortLeft = findViewById(R.id_2.view_port_left);
        viewPortRight = findViewById(R.id_2.view_port_right);
        viewPortWidth = findViewById(R.id_2.view_port_width);
    }

    /**
     * The bottom margin takes whatever weight the root's weightSum leaves over; for example, sum
     * 1, top 0.2 and height 0.5 give bottom 0.3 (up to float rounding). The casts require each
     * child to sit in a LinearLayout.
     */
    private void setHeightViewPort(float top, float heightViewPort) {
        float bottom = rootView.getWeightSum() - heightViewPort - top;

        LayoutParams paramsView1 = (LayoutParams) viewPortTop.getLayoutParams();
        paramsView1.weight = top;
        viewPortTop.setLayoutParams(paramsView1);

        LayoutParams paramsView2 = (LayoutParams) viewPortHeight.getLayoutParams();
        paramsView2.weight = heightViewPort;
        viewPortHeight.setLayoutParams(paramsView2);

        LayoutParams paramsView3 = (LayoutParams) viewPortBottom.getLayoutParams();
        paramsView3.weight = bottom;
        viewPortBottom.setLayoutParams(paramsView3);
    }

    /**
     * Same split across the width, measured against viewPortHeight's weightSum, with the right
     * margin taking the remainder; for example, sum 1, left 0.1 and width 0.8 give right 0.1.
     */
    private void setWidthViewPort(float left, float widthViewPort) {
        float right = viewPortHeight.getWeightSum() - widthViewPort - left;

        LayoutParams paramsView1 = (LayoutParams) viewPortLeft.getLayoutParams();
        paramsView1.weight = left;
        viewPortLeft.setLayoutParams(paramsView1);

        LayoutParams paramsView2 = (LayoutParams) viewPortWidth.getLayoutParams();
        paramsView2.weight = widthViewPort;
        viewPortWidth.setLayoutParams(paramsView2);

        LayoutParams paramsView3 = (LayoutParams) viewPortRight.getLayoutParams();
        paramsView3.weight = right;
        viewPortRight.setLayoutParams(paramsView3);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The fields are first looked up in init; they are looked up again here once inflation
        // finishes.
        findViews();
    }

    /**
     * Takes a color resource id, not a color value. The int produced by a_2.d is applied to the
     * four margin views only, never to viewPortHeight or viewPortWidth.
     */
    public void setBackgroundColorViewPort(@ColorRes int color) {
        int colorIn = a_2.d(getContext(), color);

        viewPortTop.setBackgroundColor(colorIn);
        viewPortLeft.setBackgroundColor(colorIn);
        viewPortBottom.setBackgroundColor(colorIn);
        viewPortRight.setBackgroundColor(colorIn);
    }

    /**
     * Sets the view port for cropping values
     */
    public void setViewPort(float x, float y, float width, float height) {
        // All six checks run before any weight is changed. The pair checks relate each origin to
        // its extent, x with width and y with height.
        Validate.validateParamValues(x, "X value");
        Validate.validateParamValues(y, "Y value");
        Validate.validateParamValues(width, "Width");
        Validate.validateParamValues(height, "Height");
        Validate.validateParamPairs(x, width, "width");
        Validate.validateParamPairs(y, height, "height");

        // The two calls change separate sets of views, so their order does not matter; invalidate
        // then requests a redraw.
        setHeightViewPort(y, height);
        setWidthViewPort(x, width);

        invalidate();
    }
}
