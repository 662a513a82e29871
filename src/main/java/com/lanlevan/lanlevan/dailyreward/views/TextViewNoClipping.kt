package com.lanlevan.lanlevan.dailyreward.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

public class TextViewNoClipping(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {

    private var offscreenCanvas: NoClippingCanvas? = null

    override fun onDraw(canvas: Canvas) {
        val offscreenCanvas =
            this.offscreenCanvas ?: return super.onDraw(canvas) // Use the original canvas
        // The bitmap is kept between frames, so without this clear the previous text would show
        // under the new text.
        offscreenCanvas.drawColor(0, PorterDuff.Mode.CLEAR) // Clear the off-screen buffer
        super.onDraw(offscreenCanvas) // Draw onto the off-screen buffer
        canvas.drawBitmap(offscreenCanvas.bitmap, 0f, 0f, null) // Draw the off-screen buffer
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w != oldw || h != oldh) {
            // Zero or negative sizes keep the previous buffer, because Bitmap.createBitmap throws
            // on them.
            if (w > 0 && h > 0) {
                // The old bitmap is recycled before the new allocation. If allocation then throws,
                // the catch drops the canvas that still points at the recycled bitmap.
                offscreenCanvas?.bitmap?.recycle() // Recycle old bitmap if it exists
                try {
                    val newBitmap: Bitmap? = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                    if (newBitmap != null) {
                        offscreenCanvas = NoClippingCanvas(newBitmap)
                    }
                } catch (e: Throwable) {
                    // Fall back to drawing directly on the view's canvas
                    offscreenCanvas?.bitmap?.recycle()
                    // With no buffer, onDraw falls back to the view's own canvas, where normal
                    // clipping applies.
                    offscreenCanvas = null
                }
            }
        }
        super.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * Only the float clipRect overload is ignored, so those clips never cut off text drawn by
     * super.onDraw. Other clip calls still apply.
     */
    internal class NoClippingCanvas(val bitmap: Bitmap) : Canvas(bitmap) {
        override fun clipRect(left: Float, top: Float, right: Float, bottom: Float): Boolean {
            // Override clipRect method to draw the entire content
            return true
        }
    }
}
