/*
 * Turns a downloaded bitmap into two rounded, framed drawables and installs them as a radio
 * button's background, switched by its checked state. When Glide reports the bitmap ready, the
 * listener posts to the main looper. There it builds one framed copy in the selected border color
 * and one in the unselected color, and wraps both in a StateListDrawable. A failed load leaves the
 * button's current background in place.
 */
package com.lanlevan.lanlevan.social.fragments

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * borderStroke is the frame thickness in pixels, added on every side of the bitmap; cornerRadius
 * is handed unchanged to the rounded drawable.
 */
class BorderedBitmapCallback(
    private val selectedBorderColor: Int,
    private val unselectedBorderColor: Int,
    private val radioButton: AppCompatRadioButton,
    private val borderStroke: Int,
    private val itemView: View,
    private val cornerRadius: Float
) : RequestListener<Bitmap> {
    private fun updateBackgroundOnMainThread(bitmap: Bitmap) {
        val focusedImageCallback = selectedBorderColor
        val unFocusedImageCallback = unselectedBorderColor
        val radioButton = radioButton

        // Posting to the main looper keeps the background swap on the UI thread, whichever thread
        // invokes the listener.
        val mainThreadHandler = Handler(Looper.getMainLooper())
        mainThreadHandler.post {

            // Focused
            val focused = getRoundedBitmapDrawable(
                    bitmap = bitmap,
                    borderColor = focusedImageCallback
            )
            // Unfocused
            val unFocused = getRoundedBitmapDrawable(
                    bitmap = bitmap,
                    borderColor = unFocusedImageCallback
            )

            // Setting Drawables

            val stateListDrawable = StateListDrawable().apply {
                // StateListDrawable uses the first entry whose state spec matches, so an unchecked
                // button shows the unselected-border copy and a checked one shows the
                // selected-border copy.
                addState(intArrayOf(-android.R.attr.state_checked), unFocused)
                addState(intArrayOf(android.R.attr.state_checked), focused)
                addState(intArrayOf(android.R.attr.state_pressed), focused)
            }

            radioButton.background = stateListDrawable
        }
    }

    private fun getRoundedBitmapDrawable(
            bitmap: Bitmap,
            @ColorInt borderColor: Int
    ): Drawable {
        val border = GradientDrawable()
        // The canvas grows by twice the stroke in each dimension; for example, a 100x60 bitmap
        // with a stroke of 4 gives a 108x68 bitmap.
        val bitmapWithBorder = Bitmap.createBitmap(
                bitmap.width + borderStroke * 2,
                bitmap.height + borderStroke * 2,
                bitmap.config!!
        )
        val canvas = Canvas(bitmapWithBorder)
        // The whole canvas is flooded with the border color first, so once the bitmap is drawn at
        // offset (stroke, stroke) only a frame stroke pixels wide stays visible.
        canvas.drawColor(borderColor)
        canvas.drawBitmap(bitmap, borderStroke.toFloat(), borderStroke.toFloat(), null)
        border.draw(canvas)
        border.setBounds(0, 0, canvas.width, canvas.height)
        // The corners are clipped to cornerRadius, and Gravity.FILL stretches the framed bitmap
        // across whatever bounds the button gives its background.
        return RoundedBitmapDrawableFactory.create(itemView.resources, bitmapWithBorder).apply {
            this.cornerRadius = this@BorderedBitmapCallback.cornerRadius
            gravity = Gravity.FILL
        }
    }

    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        resource?.let {
            updateBackgroundOnMainThread(bitmap = it)
        }
        // Returning false lets Glide still deliver the bitmap to its target as usual; this
        // listener only adds the background update.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        return false
    }
}
