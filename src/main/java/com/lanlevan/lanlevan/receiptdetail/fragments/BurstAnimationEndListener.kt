/*
 * Runs the point burst around a view animation: when it starts, the points image is shown and the
 * burst GIF is loaded to play once, and when it ends, the fragment's view model is told the burst
 * is over.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments

import android.view.View
import android.view.animation.Animation
import com.bumptech.glide.Glide
import com.lanlevan.lanlevan.hop.R
import databinding.SingleReceiptBinding

class BurstAnimationEndListener(private val fragment: ReceiptDetailFragment, private val binding: SingleReceiptBinding): Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        // The view model is read from the fragment when the animation ends, so if it is null at
        // that moment the end is not reported.
        fragment.singleReceiptViewModel?.onBurstEnd()
    }

    override fun onAnimationStart(animation: Animation?) {
        binding.pointsImage.run {
            visibility = View.VISIBLE
            Glide.with(context)
                .asGif()
                .addListener(PointBurstGifLoopListener())
                .load(R.raw.receipt_point_burst_plus)
                .into(this)
        }
    }
}
