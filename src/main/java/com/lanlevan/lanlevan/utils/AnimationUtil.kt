package com.lanlevan.lanlevan.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.lanlevan.lanlevan.hop.R

/**
 * Helpers that load a view animation, attach it to the view and set the view's visibility.
 */
object AnimationUtil {

    /**
     * Each length is an android.R.integer resource id, not a duration in milliseconds; read it
     * through resources to get the time.
     */
    enum class Duration(val length: Int) {
        Short(android.R.integer.config_shortAnimTime),
        Medium(android.R.integer.config_mediumAnimTime),
        Long(android.R.integer.config_longAnimTime)
    }

    /**
     * Play an animation on a view.
     */
    fun playAnimation(v: View, animation: Int, visible: Boolean) {
        // Visibility is set right after the animation starts, not when it ends, so the view shows
        // or hides at once while the animation runs.
        val loadAnimation = AnimationUtils.loadAnimation(v.context, animation)
        v.animation = loadAnimation
        loadAnimation.start()

        if (visible) {
            v.visibility = View.VISIBLE
        } else {
            v.visibility = View.INVISIBLE
        }
    }

    /**
     * Play an animation on a view.
     */
    fun playAnimationWithListener(v: View,
                                  animation: Int,
                                  visible: Boolean,
                                  listener: Animation.AnimationListener?) {
        // Same as playAnimation, but started with startAnimation so the view invalidates itself;
        // the listener is optional and is skipped when null.
        val loadAnimation = AnimationUtils.loadAnimation(v.context, animation)
        v.animation = loadAnimation

        if (listener != null) {
            loadAnimation.setAnimationListener(listener)
        }

        v.startAnimation(loadAnimation)

        if (visible) {
            v.visibility = View.VISIBLE
        } else {
            v.visibility = View.INVISIBLE
        }

    }

    /**
     * Fades out the view by finding the corresponding
     * resource id to the duration, then playing the animation
     * with the target view.
     *
     * @param [v] Target view to be faded out
     * @param [duration] The desired duration of the fade animation
     */
    fun fadeOut(v: View, duration: AnimationUtil.Duration = AnimationUtil.Duration.Short) {
        // The when must stay exhaustive over Duration; adding an enum value fails the build until
        // it maps to a fade resource.
        val resource = when (duration) {
            AnimationUtil.Duration.Short -> R.anim.fade_out_fast
            AnimationUtil.Duration.Medium -> R.anim.fade_out_medium
            AnimationUtil.Duration.Long -> R.anim.fade_out_slow
        }

        val animation = AnimationUtils.loadAnimation(v.context, resource)
        v.animation = animation
        // The view becomes GONE, not INVISIBLE, only once the fade ends, so it stays visible
        // during the fade and gives up its layout space afterwards.
        animation.setAnimationListener(HideOnAnimationEndListener(v))
        animation.start()
    }

    /**
     * Fades in the view by finding the corresponding
     * resource id to the duration, then playing the animation
     * with the target view.
     *
     * @param [v] Target view to be faded in
     * @param [duration] The desired duration of the fade animation
     */
    fun fadeIn(v: View, duration: AnimationUtil.Duration) {
        // Unlike fadeOut, the duration has no default here, so callers must pass one.
        val resource = when (duration) {
            AnimationUtil.Duration.Short -> R.anim.fade_in_fast
            AnimationUtil.Duration.Medium -> R.anim.fade_in_medium
            AnimationUtil.Duration.Long -> R.anim.fade_in_slow
        }

        val animation = AnimationUtils.loadAnimation(v.context, resource)
        v.animation = animation
        // Visibility is only set to VISIBLE when the animation ends; if the view starts GONE or
        // INVISIBLE, the fade-in may not be seen.
        animation.setAnimationListener(ShowOnAnimationEndListener(v))
        animation.start()
    }
}
