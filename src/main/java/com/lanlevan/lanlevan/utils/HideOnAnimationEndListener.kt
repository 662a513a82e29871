/*
 * Listener that sets the given view to GONE when its animation ends, as fadeOut uses it; start and
 * repeat do nothing.
 */
package com.lanlevan.lanlevan.utils

import android.view.View
import android.view.animation.Animation

class HideOnAnimationEndListener constructor(private val view: View)  : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation?) {
        view.visibility = View.GONE
    }

    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
}
