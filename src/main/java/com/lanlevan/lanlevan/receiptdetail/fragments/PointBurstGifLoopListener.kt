/*
 * A Glide request listener for the point burst GIF that BurstAnimationEndListener loads, so the
 * burst plays once and a failed load never reaches the image view.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

// Plays the point burst GIF a single time; a failed load is reported as handled.
class PointBurstGifLoopListener: RequestListener<GifDrawable> {

    /**
     * Returning true marks the failure as handled, so Glide does not pass it on to the target or
     * show an error drawable.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>, isFirstResource: Boolean): Boolean  = true

    override fun onResourceReady(
        resource: GifDrawable,
        model: Any,
        target: Target<GifDrawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // The loop count is set before returning false, and returning false lets Glide display the
        // drawable on the target as usual.
        resource?.setLoopCount(1)
        return false
    }
}
