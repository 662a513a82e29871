/*
 * TextView that can draw a horizontal line through its vertical middle after the text is drawn.
 * Whether the line shows and its color come from XML attributes or setters, and each setter
 * invalidates the view so it redraws.
 */
package com.lanlevan.lanlevan.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.lanlevan.lanlevan.R;

public class StrikethroughTextView extends AppCompatTextView {
    private boolean strikethrough = false;
    private Paint paint;

    @ColorRes private int strikethroughColor = R.color.fetch_red_sg;

    public StrikethroughTextView(Context context) {
        super(context);
        init(context, null);
    }

    public StrikethroughTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public StrikethroughTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrikethroughTextView);
            // Indexes are positions in the StrikethroughTextView styleable array: entry 0 is read
            // as the on/off flag and entry 1 as the color resource, which defaults to the field's
            // initial value.
            strikethroughColor = a.getResourceId(1, strikethroughColor);
            strikethrough = a.getBoolean(0, false);
            a.recycle();
        }

        paint = new Paint();
        final int color = context.getResources().getColor(strikethroughColor);
        paint.setColor(color);
        // Stroke width is in pixels, so the line does not scale with screen density.
        paint.setStrokeWidth(5);
    }

    public void setIsStrikethrough(boolean isStrikethrough) {
        strikethrough = isStrikethrough;
        invalidate();
    }

    public void setStrikethroughColor(@ColorRes int colorRes) {
        strikethroughColor = colorRes;
        paint.setColor(getResources().getColor(strikethroughColor));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (strikethrough) {
            // Integer division picks the middle row; a 41px tall view draws the line at y = 20.
            canvas.drawLine(0, getHeight() / 2, getWidth(), getHeight() / 2, paint);
        }
    }
}
