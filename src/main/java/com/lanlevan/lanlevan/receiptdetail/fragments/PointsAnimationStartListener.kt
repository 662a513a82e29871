/*
 * When a view animation starts, shows the points image and has Glide load an animated GIF into it,
 * limited to one play by GifLoopOnceListener.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments

import android.view.View
import android.view.animation.Animation
import com.bumptech.glide.Glide
import databinding.SingleReceiptBinding
import viewmodel.SingleReceiptViewModel

class PointsAnimationStartListener(private val binding: SingleReceiptBinding, private val viewModel: SingleReceiptViewModel): Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        binding.pointsImage.let { gif ->
            viewModel.points?.let { securePoints ->
                gif.visibility = View.VISIBLE
                Glide.with(gif.context)
                    .asGif()
                    .addListener(GifLoopOnceListener())
                    .load(securePoints.toInt())
                    .into(gif)
            }
        }
    }

    override fun onAnimationEnd(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}
}
