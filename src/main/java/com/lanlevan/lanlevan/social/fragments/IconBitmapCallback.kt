/*
 * Glide listener that takes a loaded bitmap, scales it to a fixed 40x40 pixels with filtering and
 * sets it as the radio button's left compound drawable. The view change is posted to the main
 * looper. Load failures are ignored.
 */
package com.lanlevan.lanlevan.social.fragments

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class IconBitmapCallback(
    private val itemView: View,
    private val radioButton: AppCompatRadioButton
) : RequestListener<Bitmap> {

    private fun updateLeftDrawableOnMainThread(itemView: View, bitmap: Bitmap, radioButton: AppCompatRadioButton) {

        val mainThreadHandler = Handler(Looper.getMainLooper())
        mainThreadHandler.post {
            // With intrinsic bounds, the drawable's own size fixes the icon's size and leaves the
            // top, right and bottom drawables cleared.
            radioButton.setCompoundDrawablesWithIntrinsicBounds(BitmapDrawable(itemView.resources,
                    Bitmap.createScaledBitmap(bitmap, 40, 40, true)), null, null, null)
        }
    }
    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        resource?.let {
            updateLeftDrawableOnMainThread(itemView, it, radioButton)
        }
        // Returning false does not consume the event, so Glide carries on with its normal delivery
        // to the target.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        return false
    }
}
