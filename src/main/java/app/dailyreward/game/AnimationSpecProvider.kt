package app.dailyreward.game

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

object AnimationSpecProvider {
    /** Transition spec for the offer frame's animated float: a 400 ms tween. */
    val offerFrameTransitionSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = {
        tween(durationMillis = 400, easing = FastOutSlowInEasing)
    }
}
