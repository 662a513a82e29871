/*
 * Text span that switches the paint between fill and stroke according to its DrawStyle. A
 * StrokeStyle also copies its width, miter, join, cap and path effect onto the paint. FillStyle
 * sets only the paint style, so stroke settings left on the paint by earlier spans stay.
 */
package text.spans2

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import drawing.DrawStyle
import drawing.FillStyle
import drawing.StrokeStyle
import graphics.StrokeCap
import graphics.StrokeJoin

/**
 * Applies a fill or stroke draw style to the text paint.
 */
class DrawStyleSpan(val drawStyle: DrawStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        // A null paint is ignored.
        paint ?: return
        // The when is a statement, so any DrawStyle other than these two leaves the paint
        // unchanged.
        when (val style = drawStyle) {
            FillStyle -> paint.style = Paint.Style.FILL

            is StrokeStyle -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = style.width
                paint.strokeMiter = style.miter
                // Join values 0, 1 and 2 map in that order; any other value falls back to MITER.
                paint.strokeJoin = when {
                    StrokeJoin.areEqual(style.join, 0) -> Paint.Join.MITER
                    StrokeJoin.areEqual(style.join, 1) -> Paint.Join.ROUND
                    StrokeJoin.areEqual(style.join, 2) -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                // Cap values 0, 1 and 2 map in that order; any other value falls back to BUTT.
                paint.strokeCap = when {
                    StrokeCap.areEqual(style.cap, 0) -> Paint.Cap.BUTT
                    StrokeCap.areEqual(style.cap, 1) -> Paint.Cap.ROUND
                    StrokeCap.areEqual(style.cap, 2) -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // A style without a path effect sets null, clearing any effect already on the
                // paint.
                paint.pathEffect = style.pathEffect?.nativePathEffect
            }
        }
    }
}
