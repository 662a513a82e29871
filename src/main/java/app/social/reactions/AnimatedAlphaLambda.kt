package app.social.reactions

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable

// Transition spec for animateFloat that uses the same spec for every segment
fun <S> constantFloatTransitionSpec(
    animationSpec: FiniteAnimationSpec<Float>
): @Composable Transition.Segment<S>.() -> FiniteAnimationSpec<Float> = { animationSpec }
