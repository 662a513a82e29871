/*
 * Draws a translucent mask with an outlined window over the view, for use above a camera preview.
 * Everything outside the window is filled with a tinted paint whose opacity comes from alpha; the
 * window runs from topOffset down to the bottom edge and is inset by sideMargin on each side. The
 * window's left, top and right edges are traced with an opaque stroke. The constructor reads the
 * color and all sizes from styled attributes, and onDraw picks a rounded-top or square-top outline
 * from roundedCorners, building both paints through createPaint on every draw.
 */
package com.lanlevan.lanlevan.scan.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lanlevan.lanlevan.Styleable;
import com.lanlevan.lanlevan.hop.R;

import compat.ColorCompat;

import kotlin.jvm.internal.Intrinsics;

import kotlinmath.MathUtils;

public final class CameraOverlayView extends View {
    public int colorResId;
    public float alpha;
    public float cornerSize;
    public float sideMargin;
    public float strokeWidth;
    public float topOffset;
    /**
     * Not read from attributes, so the square outline is only drawn when code sets this public
     * field to false.
     */
    public boolean roundedCorners = true;

    public CameraOverlayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attributeSet, Styleable.CameraOverlayView, 0, 0);
        try {
            this.colorResId = attributes.getResourceId(2, R.color.nd_default);
            this.alpha = attributes.getFloat(1, 0.0f);
            this.topOffset = attributes.getDimension(5, 0.0f);
            this.cornerSize = attributes.getDimension(4, 0.0f);
            this.strokeWidth = attributes.getDimension(0, 0.0f);
            this.sideMargin = attributes.getDimension(3, 0.0f);
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws; unset dimensions
            // and alpha read as 0.
            attributes.recycle();
        }
    }

    /**
     * The fill paint (stroke false) gets alpha scaled to 0–255, e.g. 0.6 × 255 rounds to 153,
     * while the stroke paint stays fully opaque and gets strokeWidth. setAlpha runs after
     * setColor, so it replaces any alpha the resolved color carried.
     */
    public final Paint createPaint(boolean stroke) {
        Paint paint = new Paint();
        Object lock = ColorCompat.LOCK;
        paint.setColor(ColorCompat.ColorResolver.getColor(getContext(), this.colorResId));
        paint.setAlpha(stroke ? 255 : MathUtils.round(this.alpha * 255));
        paint.setStyle(stroke ? Paint.Style.STROKE : Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setDither(true);
        if (stroke) {
            paint.setStrokeWidth(this.strokeWidth);
        }
        return paint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            if (this.roundedCorners) {
                float width = (float) canvas.getWidth();
                float height = (float) canvas.getHeight();
                float left = this.sideMargin;
                // Each corner box is cornerSize square, so the arc radius is cornerSize / 2; e.g.
                // sideMargin 16, topOffset 100, cornerSize 40 give the box (16,100)-(56,140),
                // whose 180° to 270° arc runs from (16,120) to (36,100).
                RectF rectF = new RectF(left, this.topOffset, left + this.cornerSize, this.topOffset + this.cornerSize);
                float margin = this.sideMargin;
                RectF rectF2 = new RectF((width - margin) - this.cornerSize, this.topOffset, width - margin, this.topOffset + this.cornerSize);
                Paint fillPaint = createPaint(false);
                Paint strokePaint = createPaint(true);
                // The mask goes down the left edge, back along the bottom to the window, up and
                // around both top corners, down to the bottom again and out to the right edge,
                // closing along the top. With forceMoveTo false each arcTo joins the previous
                // point with a straight line, so the filled shape is the whole view minus the
                // window.
                Path path = new Path();
                path.moveTo(0.0f, 0.0f);
                path.lineTo(0.0f, height);
                path.lineTo(this.sideMargin, height);
                path.arcTo(rectF, 180.0f, 90.0f, false);
                path.arcTo(rectF2, 270.0f, 90.0f, false);
                path.lineTo(width - this.sideMargin, height);
                path.lineTo(width, height);
                path.lineTo(width, 0.0f);
                path.close();
                Path path2 = new Path();
                // The same window edge without the outer border, left open at the bottom so the
                // stroke forms an arch.
                path2.moveTo(this.sideMargin, height);
                path2.arcTo(rectF, 180.0f, 90.0f, false);
                path2.arcTo(rectF2, 270.0f, 90.0f, false);
                path2.lineTo(width - this.sideMargin, height);
                canvas.drawPath(path, fillPaint);
                canvas.drawPath(path2, strokePaint);
                return;
            }
            float width2 = (float) canvas.getWidth();
            float height2 = (float) canvas.getHeight();
            // Raising the side strips by half a stroke width makes them meet the outer edge of the
            // top stroke, which is centred on topOffset; the area above that line stays unfilled
            // in this branch.
            float top = this.topOffset - (this.strokeWidth / 2);
            Paint fillPaint2 = createPaint(false);
            Paint strokePaint2 = createPaint(true);
            Path path3 = new Path();
            path3.moveTo(0.0f, top);
            path3.lineTo(0.0f, height2);
            path3.lineTo(this.sideMargin, height2);
            path3.lineTo(this.sideMargin, top);
            path3.close();
            Path path4 = new Path();
            path4.moveTo(width2 - this.sideMargin, top);
            path4.lineTo(width2 - this.sideMargin, height2);
            path4.lineTo(width2, height2);
            path4.lineTo(width2, top);
            path4.close();
            Path path5 = new Path();
            path5.moveTo(this.sideMargin, height2);
            path5.lineTo(this.sideMargin, this.topOffset);
            path5.lineTo(width2 - this.sideMargin, this.topOffset);
            path5.lineTo(width2 - this.sideMargin, height2);
            canvas.drawPath(path3, fillPaint2);
            canvas.drawPath(path4, fillPaint2);
            canvas.drawPath(path5, strokePaint2);
        }
    }
}
