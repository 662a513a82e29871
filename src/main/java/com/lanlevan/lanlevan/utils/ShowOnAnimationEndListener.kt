package com.lanlevan.lanlevan.utils

import android.view.View
import android.view.animation.Animation

/**
 * Makes the view visible once its animation has ended.
 */
class ShowOnAnimationEndListener constructor(private val view: View)  : Animation.AnimationListener {

    /**
     * This runs once per animation end; repeats do not trigger it.
     */
    override fun onAnimationEnd(animation: Animation?) {
        view.visibility = View.VISIBLE
    }

    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
}
