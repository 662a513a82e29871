package app.fragments

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.CompoundButton
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Puts a leaderboard chip's loaded icon before its text (on the main thread); a failed load leaves the chip
 * without an icon.
 */
class ChipIconRequestListener(private val view: View, private val chip: CompoundButton) : RequestListener<Bitmap> {
    /**
     * Returning false leaves the failure to the target's own handling, so the chip simply gets no
     * icon.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean) = false

    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // Posted so the icon is set on the view's UI thread.
        view.post {
            // The relative start slot follows right-to-left layouts. Intrinsic bounds size the
            // icon to the bitmap.
            chip.setCompoundDrawablesRelativeWithIntrinsicBounds(BitmapDrawable(view.resources, resource), null, null, null)
        }
        // Returning false lets Glide also deliver the bitmap to its target.
        return false
    }
}

/**
 * Lays a leaderboard chip's loaded background image under its border: the selected border when checked,
 * the unselected one otherwise, both with the chip's stroke width and corner radius.
 */
class ChipBackgroundRequestListener(
    private val selectedBorderColor: Int,
    private val unselectedBorderColor: Int,
    private val chip: CompoundButton,
    private val borderWidth: Int,
    private val view: View,
    private val cornerRadius: Float,
) : RequestListener<Bitmap> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean) = false

    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        view.post {
            // Each state gets its own layer pair: the bitmap below and, above it, a rounded
            // rectangle that has a stroke but no fill, so the image shows through the border.
            fun layer(borderColor: Int) = LayerDrawable(arrayOf(
                BitmapDrawable(view.resources, resource),
                GradientDrawable().apply {
                    this.cornerRadius = this@ChipBackgroundRequestListener.cornerRadius
                    setStroke(borderWidth, borderColor)
                }
            ))
            chip.background = StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_checked), layer(selectedBorderColor))
                // The empty state set matches every state, so it must be added after the checked
                // one, because StateListDrawable uses the first match.
                addState(intArrayOf(), layer(unselectedBorderColor))
            }
        }
        return false
    }
}
