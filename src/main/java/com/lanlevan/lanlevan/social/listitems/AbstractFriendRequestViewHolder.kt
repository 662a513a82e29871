/*
 * Runs the bind step and the click animations shared by friend request cards, and subclasses call
 * it with their own views. bindCard returns a reused card to its START motion state and default
 * colors, then fills the picture and the mutual friends row. A negative click tints the card dark,
 * waits, fades the wrapper, then invokes the callback. That job is kept in animationJob so
 * onUndoClicked can cancel it before the fade. A positive click follows the same path with a
 * purple tint and a shorter wait, but its job isn't kept.
 */
package com.lanlevan.lanlevan.social.listitems

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.utils.views.CircleImageView
import helpers.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewholders.LifecycleViewHolder
/**
 * Manages the view elements and animations shared by the friend request cards.
 */
abstract class AbstractFriendRequestViewHolder constructor(binding: ViewDataBinding) : LifecycleViewHolder(binding.root) {

    /**
     * Holds the latest negative-click sequence so onUndoClicked can cancel it; positive clicks
     * never set it.
     */
    private var animationJob: Job? = null

    protected open fun bindCard(
        ivProfilePicture: CircleImageView,
        profilePictureUrl: String,
        tvMutualFriendsCount: TextView,
        mutualFriendsText: String?,
        ivMutualFriends: ImageView,
        cardView: CardView,
        cardViewOverlay: CardView,
        motionLayout: MotionLayout
    ) {
        // Z0 is called with START's id only when the layout isn't already in that state.
        if (motionLayout.currentState != FriendRequestCardState.START.id) {
            motionLayout.Z0(FriendRequestCardState.START.id)
        }
        // Reset colors and alpha that an earlier click animation may have changed on this reused
        // card.
        cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.context, R.color.white))
        cardView.alpha = 1f
        cardViewOverlay.setCardBackgroundColor(ContextCompat.getColor(cardViewOverlay.context, R.color.transparent))

        ImageLoader.loadImage(
            view = ivProfilePicture,
            placeholder = R.drawable.ic_social_generic_placeholder,
            path = profilePictureUrl,
            error = R.drawable.ic_social_generic_placeholder,
        )

        //mutual sections
        if (mutualFriendsText == null) {
            // INVISIBLE rather than GONE keeps the row's space, so cards with and without mutual
            // friends lay out alike.
            tvMutualFriendsCount.visibility = View.INVISIBLE
            ivMutualFriends.visibility = View.INVISIBLE
        } else {
            tvMutualFriendsCount.text = mutualFriendsText
            tvMutualFriendsCount.visibility = View.VISIBLE
            ivMutualFriends.visibility = View.VISIBLE
        }
    }

    protected open fun onNegativeButtonClicked(
        clWrapper: ConstraintLayout,
        cardView: CardView,
        onNegativeButtonClick: () -> Unit
    ) {
        // Runs on the main thread in the holder's lifecycleScope, so the sequence stops if that
        // scope ends.
        animationJob = lifecycleScope
            .launch(Dispatchers.Main) {
                animateCardColor(
                    cardView = cardView,
                    startColor = ContextCompat.getColor(cardView.context, R.color.transparent),
                    endColor = ContextCompat.getColor(cardView.context, R.color.black_overlay)
                )
                // animateCardColor returns at once, so the 500 ms tint finishes inside this 1500
                // ms wait. An undo during the wait cancels the job here, and the fade and callback
                // never run.
                delay(1500L)
                animateOutWrapper(clWrapper, onNegativeButtonClick)
            }
    }

    protected open fun onPositiveButtonClicked(
        clWrapper: ConstraintLayout,
        cardView: CardView,
        onPositiveButtonClick: () -> Unit
    ) {
        // This job isn't stored, so onUndoClicked can't stop an accept once it starts.
        lifecycleScope
            .launch(Dispatchers.Main) {
                animateCardColor(
                    cardView = cardView,
                    startColor = ContextCompat.getColor(cardView.context, R.color.transparent),
                    endColor = ContextCompat.getColor(cardView.context, R.color.purple_background)
                )
                // The wrapper starts fading 750 ms after the click, 250 ms after the tint
                // completes.
                delay(750L)
                animateOutWrapper(clWrapper, onPositiveButtonClick)
            }
    }

    protected open fun onUndoClicked(
        cardView: CardView,
        motionLayout: MotionLayout,
        onUndo: () -> Unit
    ) {
        // Cancelling helps only during the negative path's wait. Once animateOutWrapper has
        // started the fade, the fade and its callback still run.
        animationJob?.cancel()
        // Always starts from full dark, even if the tint was only partway done.
        animateCardColor(
            cardView = cardView,
            startColor = ContextCompat.getColor(cardView.context, R.color.black_overlay),
            endColor = ContextCompat.getColor(cardView.context, R.color.transparent)
        )
        // Called right away, without waiting for the color animation to finish.
        onUndo()
    }

    protected open fun animateCardColor(
        cardView: CardView,
        startColor: Int,
        endColor: Int
    ) {
        val colorAnimation = ValueAnimator()
        colorAnimation.setIntValues(startColor, endColor)
        // ArgbEvaluator blends each color channel separately. Plain int interpolation between two
        // packed colors would pass through unrelated hues.
        colorAnimation.setEvaluator(ArgbEvaluator())
        colorAnimation.addUpdateListener { animator ->
            cardView.setCardBackgroundColor(animator.animatedValue as Int)
        }
        colorAnimation.duration = 500
        colorAnimation.start()
    }

    protected open fun animateOutWrapper(
        clWrapper: ConstraintLayout,
        onAnimationFinished: () -> Unit
    ) {
        // ViewPropertyAnimator starts on its own, with no start() call. The listener fires the
        // callback after a 250 ms linear fade to alpha 0 and translationZ 0.
        clWrapper
            .animate()
            .alpha(0f)
            .translationZ(0f)
            .setDuration(250)
            .setInterpolator(LinearInterpolator())
            .setListener(AnimationEndListener(onAnimationFinished))
    }

    /**
     * Each state's id is a motion layout state id from R, and bindCard checks and resets against
     * START alone.
     */
    internal companion object {
        /**
         * The motion layout states of a friend request card.
         *
         * @property [id] The id of the motion layout state
         */
        enum class FriendRequestCardState(
            val id: Int
        ) {
            START(id = R.id.start),
            ACCEPTED_INCOMING_REQUEST(id = R.id.state_accepted),
            DECLINED_INCOMING_REQUEST(id = R.id.state_declined),
            CANCELED_OUTGOING_REQUEST(id = R.id.state_canceled),
            SENT_FRIEND_REQUEST(id = R.id.state_sent_request),
            DISMISSED_FRIEND_SUGGESTION(id = R.id.state_dismissed_suggestion)
        }
    }
}
