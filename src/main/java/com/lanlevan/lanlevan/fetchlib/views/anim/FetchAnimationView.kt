package com.lanlevan.lanlevan.fetchlib.views.anim

import android.animation.Animator
import android.animation.ValueAnimator.INFINITE
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.RawRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.airbnb.lottie.LottieAnimationView
import com.lanlevan.lanlevan.AttrIds
import app.diagnostics.ErrorReporter
/**
 * Lottie view that reads rawRes, autoPlay and loop from XML and forwards animator events to
 * caller-set actions; registered as a lifecycle observer, it mutes those actions while paused.
 */
class FetchAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LottieAnimationView(context, attrs, defStyleAttr), LifecycleObserver {

    /**
     * Maintain flag indicating whether or not the listener has already been attached to this
     * view's animator
     */
    private var isListenerAttached: Boolean = false

    /**
     * Default no-op start action for [animationListener]
     */
    private val NoOp_StartAction: () -> Unit = { }

    /**
     * Default no-op end action for [animationListener]
     */
    private val NoOp_EndAction: () -> Unit = { }

    /**
     * Default no-op cancel action for [animationListener]
     */
    private val NoOp_CancelAction: () -> Unit = { }

    /**
     * Default no-op repeat action for [animationListener]
     */
    private val NoOp_RepeatAction: () -> Unit = { }

    /**
     * Action to perform at the beginning of playing our loaded animation
     */
    private var onStartAction: () -> Unit = NoOp_StartAction

    /**
     * Action to perform at the end of playing our loaded animation
     */
    private var onEndAction: () -> Unit = NoOp_EndAction

    /**
     * Action to perform if our animation cancels early
     */
    private var onCancelAction: () -> Unit = NoOp_CancelAction

    /**
     * Action to perform when our animation loops from start to end
     */
    private val onRepeatAction: () -> Unit = NoOp_RepeatAction

    /**
     * Flag for connecting / disconnecting the listener actions with the lifecycle
     */
    private var listenerIsEnabled = true

    /**
     * Listener forwarding animator events to the configured actions
     */
    private val animationListener = object : Animator.AnimatorListener {
        // Every callback checks listenerIsEnabled, so events fired between ON_PAUSE and ON_RESUME
        // are dropped rather than queued.
        override fun onAnimationEnd(animation: Animator) {
            if (listenerIsEnabled) onEndAction()
        }

        override fun onAnimationStart(animation: Animator) {
            if (listenerIsEnabled) onStartAction()
        }

        override fun onAnimationCancel(animation: Animator) {
            if (listenerIsEnabled) onCancelAction()
        }

        override fun onAnimationRepeat(animation: Animator) {
            if (listenerIsEnabled) onRepeatAction()
        }
    }

    /**
     * These only fire if the view has been added as an observer of some Lifecycle; otherwise the
     * listener stays enabled.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun connectListener() { listenerIsEnabled = true }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun disconnectListener() { listenerIsEnabled = false }

    /**
     * Set the provided task program to run upon animation completion
     * @param task Function to call when the animation ends
     */
    fun setOnEndAction(task: () -> Unit) {
        // Replaces any earlier end action; only one end action is kept at a time.
        onEndAction = task

        // The flag keeps repeated calls from adding the same listener twice, which would run each
        // action twice per event.
        if (!isListenerAttached) {
            addAnimatorListener(animationListener)
            isListenerAttached = true
        }
    }

    /**
     * Load failures are reported instead of thrown, so a bad resource leaves the view without an
     * animation rather than crashing layout inflation.
     */
    private fun setAnimationResource(rawRes: Int) {
        try {
            setAnimation(rawRes)
        } catch (exception: Exception) {
            ErrorReporter.instance.reportError(exception, null)
        }
    }

    private companion object {

        /**
         * Start playback at normal speed
         */
        private fun FetchAnimationView.startPlayback() {
            // Resets speed to 1 so a reversed or altered speed set earlier does not carry into
            // this playback.
            speed = 1f
            try {
                playAnimation()
            } catch (e: Exception) { ErrorReporter.instance.reportError(e, null) }
        }

    }

    init {
        /**
         * Initialize the animation from the XML attributes of this view
         */
        context.theme.obtainStyledAttributes(attrs, AttrIds.FetchAnimationView, 0, 0).also { styledAttrs ->
            var autoPlay = false

            // -1 marks "no rawRes attribute"; setAnimationData skips loading for it.
            var animationRawResource: Int = -1
            var loop = false

            try {
                animationRawResource = styledAttrs.getResourceId(AttrIds.FetchAnimationView_rawRes, -1)


                autoPlay = styledAttrs.getBoolean(AttrIds.FetchAnimationView_autoPlay, false)
                loop = styledAttrs.getBoolean(AttrIds.FetchAnimationView_loop, false)

            } finally {
                // Recycling before use is fine because the values were already copied out;
                // setAnimationData runs in finally so defaults still apply if reading attributes
                // throws.
                styledAttrs.recycle()

                setAnimationData(rawRes = animationRawResource, shouldLoop = loop, autoPlay = autoPlay)
            }
        }
    }

    /**
     * Each step is independent: a null or -1 rawRes skips loading, null flags leave frame bounds
     * unchanged, and false shouldLoop does not reset an existing repeat count.
     */
    fun setAnimationData(
        /**
         * Animation raw res
         */
        @RawRes rawRes: Int? = null,
        /**
         * String representing the minFrame flag to filter at time of loading [rawRes]
         */
        startFlag: String? = null,
        /**
         * String representing the maxFrame flag to filter at time of loading [rawRes]
         */
        endFlag: String? = null,
        shouldLoop: Boolean = false,
        autoPlay: Boolean = false
    ) {
        rawRes?.let { if (it != -1) setAnimationResource(it) }

        // An unknown marker name is reported rather than thrown, leaving the frame bounds
        // unchanged.
        try {
            startFlag?.let { setMinFrame(it) }
            endFlag?.let { setMaxFrame(it) }
        } catch (exception: Exception) {
            ErrorReporter.instance.reportError(exception, null)
        }

        if (shouldLoop)
            // INFINITE makes the animation loop until stopped, so the end action only runs on
            // cancel-free completion if looping is off.
            repeatCount = INFINITE

        if (autoPlay)
            startPlayback()
    }
}
