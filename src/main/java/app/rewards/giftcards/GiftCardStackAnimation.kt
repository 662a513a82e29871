/*
 * Drives one card of the gift card stack through a page change with three 200ms keyframe
 * animations on a single float. The float goes from 0 to 1, then back to 0, then through a small
 * 0.08 bump. Between the first two animations it rewrites the shared z-order list so the new
 * current card comes to the top. Two lambdas report the swipe and the bounce. A shared flag makes
 * the first call after setup return without animating.
 */
package app.rewards.giftcards

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.snap
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

internal object GiftCardStackAnimation {
    /**
     * Each keyframe's easing shapes the segment that starts at that keyframe. Here 0 at 0ms rises
     * to 1 at 200ms.
     */
    object CardFadeOutKeyframes {
        fun spec(): KeyframesSpec<Float> = keyframes {
            durationMillis = 200
            0f at 0 with CubicBezierEasing(0f, 0f, 0f, 0.7f)
            1f at 200 with CubicBezierEasing(0f, 0f, 0.6f, 0f)
        }
    }

    /**
     * Mirror of the fade-out spec: it starts at 1 and lands on 0 at 200ms.
     */
    object CardFadeInKeyframes {
        fun spec(): KeyframesSpec<Float> = keyframes {
            durationMillis = 200
            1f at 0 with CubicBezierEasing(0f, 0f, 0.6f, 0f)
            0f at 200 with CubicBezierEasing(0f, 0f, 0f, 0.7f)
        }
    }

    /**
     * Rises from 0 to 0.08 by 100ms, then falls back to 0 at 200ms, so the card nudges slightly
     * and settles.
     */
    object CardBounceKeyframes {
        fun spec(): KeyframesSpec<Float> = keyframes {
            durationMillis = 200
            (0f at 0)
                .with(CubicBezierEasing(0f, 0f, 0f, 0.7f))
            (0.08f at 100)
                .with(CubicBezierEasing(0f, 0f, 0.6f, 0f))
            (0f at 200)
                .with(CubicBezierEasing(0.42f, 0f, 1f, 0.5f))
        }
    }

    suspend fun animate(
        position: Int,
        pagerState: PagerState,
        onCardSwipe: () -> Unit,
        animatedValue: Animatable<Float, AnimationVector1D>,
        onCardBounce: () -> Unit,
        swipeQueued: MutableState<Boolean>,
        offsets: MutableState<List<Float>>
    ) {
        // The flag is shared by every card's call. Whichever call runs first clears it and
        // returns, so only that one call is skipped.
        if (swipeQueued.value) {
            swipeQueued.value = false
            return
        }

        // Cards that are not on the current page jump straight to 0 with no animation.
        if (position != pagerState.currentPage) {
            animatedValue.animateTo(0f, snap())
            return
        }

        onCardSwipe()
        // Wrapping the spec in repeatable with one iteration plays the keyframes exactly once
        // before the next step starts.
        animatedValue.animateTo(
            targetValue = 1f, animationSpec = repeatable(
                iterations = 1,
                animation = CardFadeOutKeyframes.spec(),
                repeatMode = RepeatMode.Restart
            )
        )

        val currentPage = pagerState.currentPage
        // The z-order is remapped: the current page gets 100, the card that was at 100 gets 99,
        // and every other card gets size - index + 1. For example, [100, 2, 1] with currentPage 1
        // becomes [99, 100, 2]. The current-page branch is checked first, so it wins when both
        // indexes match.
        offsets.value = offsets.value.mapIndexed { index, _ ->
            val visibleCardIndex = offsets.value.indexOf(100f)
            when (index) {
                currentPage -> 100f
                visibleCardIndex -> 99f
                else -> (offsets.value.size - index + 1).toFloat()
            }
        }

        animatedValue.animateTo(
            targetValue = 0f,
            animationSpec = repeatable(
                iterations = 1,
                animation = CardFadeInKeyframes.spec(),
                repeatMode = RepeatMode.Restart
            )
        )

        // The bounce callback fires only after the slide back to 0 has finished.
        onCardBounce()

        animatedValue.animateTo(
            targetValue = 0f,
            animationSpec = repeatable(
                iterations = 1,
                animation = CardBounceKeyframes.spec(),
                repeatMode = RepeatMode.Restart
            )
        )
    }
}
