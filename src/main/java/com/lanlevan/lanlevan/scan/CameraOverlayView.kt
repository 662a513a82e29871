/*
 * Paints a viewfinder frame over a camera view: a translucent scrim in one resource color and an
 * opaque outline around a window that stays open at the bottom. Attributes are read once in init.
 * Each onDraw builds new paints and paths from those fields and draws the rounded or square
 * variant according to roundedCorners.
 */
package com.lanlevan.lanlevan.scan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.lanlevan.lanlevan.R.styleable
import com.lanlevan.lanlevan.hop.R
import kotlin.math.roundToInt

class CameraOverlayView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Falls back to R.color.nd_default when the attribute is absent.
     */
    private var colorResId: Int = 0
    /**
     * An opacity fraction: createPaint multiplies it by 255, so 0.5 gives 128.
     */
    private var alpha: Float = 0f
    private var top: Float = 0f
    /**
     * Side length of each corner's square arc bounds, so the arc radius is half of this value.
     */
    private var cornerLength: Float = 0f
    private var strokeWidth: Float = 0f
    private var sideWidth: Float = 0f
    private var roundedCorners = true

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            styleable.CameraOverlayView,
            0, 0
        )

        // Attribute indices within the CameraOverlayView styleable
        try {
            // Missing dimensions and alpha read as 0, which leaves the scrim fully transparent and
            // the window touching the canvas edges.
            colorResId = typedArray.getResourceId(2, R.color.nd_default)
            alpha = typedArray.getFloat(1, 0f)
            top = typedArray.getDimension(5, 0f)
            cornerLength = typedArray.getDimension(4, 0f)
            strokeWidth =
                typedArray.getDimension(0, 0f)
            sideWidth = typedArray.getDimension(3, 0f)
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            typedArray.recycle()
        }
    }

    private fun createPaint(line: Boolean = false) = Paint().apply {
        this.color = ContextCompat.getColor(context, colorResId)
        // Set after color because assigning a color also replaces the paint's alpha; the outline
        // stays fully opaque.
        this.alpha = if (line) 255 else (this@CameraOverlayView.alpha * 255).roundToInt()
        this.style = if (line) Paint.Style.STROKE else Paint.Style.FILL
        this.isAntiAlias = true
        this.isDither = true
        if (line) {
            this.strokeWidth = this@CameraOverlayView.strokeWidth
        }
    }

    private fun drawOverlay(canvas: Canvas) {
        if (this.roundedCorners)
            drawRoundedOverlay(canvas)
        else
            drawRectOverlay(canvas)
    }

    private fun drawRoundedOverlay(canvas: Canvas) {
        val maxWidth = canvas.width.toFloat()
        val maxHeight = canvas.height.toFloat()

        // With sideWidth 20, top 100 and cornerLength 40, leftArc spans x 20..60 and y 100..140.
        val leftArc =
            RectF(sideWidth, top, sideWidth + cornerLength, top + cornerLength)
        val rightArc =
            RectF(maxWidth - sideWidth - cornerLength, top, maxWidth - sideWidth, top + cornerLength)

        val fillPaint = createPaint()
        val strokePaint = createPaint(line = true)

        val scrim = Path().apply {
            moveTo(0f, 0f)
            lineTo(0f, maxHeight)
            lineTo(sideWidth, maxHeight)
            // arcTo first draws a line to the arc's start at 180°, which is the left middle of
            // leftArc. The next arcTo then draws the top edge across to rightArc.
            arcTo(leftArc, 180f, 90f)
            arcTo(rightArc, 270f, 90f)
            lineTo(maxWidth - sideWidth, maxHeight)
            lineTo(maxWidth, maxHeight)
            lineTo(maxWidth, 0f)
            close()
        }

        val stroke = Path().apply {
            moveTo(sideWidth, maxHeight)
            arcTo(leftArc, 180f, 90f)
            arcTo(rightArc, 270f, 90f)
            lineTo(maxWidth - sideWidth, maxHeight)
        }

        canvas.drawPath(scrim, fillPaint)
        canvas.drawPath(stroke, strokePaint)
    }

    private fun drawRectOverlay(canvas: Canvas) {
        val maxWidth = canvas.width.toFloat()
        val maxHeight = canvas.height.toFloat()
        // The side scrims start half a stroke above the outline's top line; top 100 and
        // strokeWidth 8 give 96.
        val adjustedTop = top - (strokeWidth / 2)

        val fillPaint = createPaint()
        val strokePaint = createPaint(line = true)

        val leftScrim = Path().apply {
            moveTo(0f, adjustedTop)
            lineTo(0f, maxHeight)
            lineTo(sideWidth, maxHeight)
            lineTo(sideWidth, adjustedTop)
            close()
        }

        val rightScrim = Path().apply {
            moveTo(maxWidth - sideWidth, adjustedTop)
            lineTo(maxWidth - sideWidth, maxHeight)
            lineTo(maxWidth, maxHeight)
            lineTo(maxWidth, adjustedTop)
            close()
        }

        // The square variant leaves the area above the window uncovered and outlines only the
        // left, top and right edges.
        val stroke = Path().apply {
            moveTo(sideWidth, maxHeight)
            lineTo(sideWidth, top)
            lineTo(maxWidth - sideWidth, top)
            lineTo(maxWidth - sideWidth, maxHeight)
        }

        canvas.drawPath(leftScrim, fillPaint)
        canvas.drawPath(rightScrim, fillPaint)
        canvas.drawPath(stroke, strokePaint)
    }

    /**
     * Rounded mode cannot be turned back on; invalidate schedules onDraw to repaint in square
     * mode.
     */
    fun disableRoundedCorners() {
        this.roundedCorners = false
        this.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.let {
            drawOverlay(canvas)
        }
    }
}
