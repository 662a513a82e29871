package app.onboarding4

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import animationspec.durationTween
import authanimation.CloudEasing
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

// Intent: move the first clouds group to one side and back, then flip the state after a pause.
suspend fun CloudsAnimationOne(
	offsetAnimatable: Animatable<Float, AnimationVector1D>,
	amplitude: Float,
	visibleState: MutableState<Boolean>
) {
	// First leg: ease to the negative amplitude over four seconds, starting from wherever the
	// offset currently is.
	offsetAnimatable.animateTo(
		targetValue = -amplitude,
		animationSpec = durationTween(4.seconds, easing = CloudEasing),
	)
	// Second leg: after a one-second delay, run four seconds to the positive amplitude, so the
	// full swing spans twice the amplitude.
	offsetAnimatable.animateTo(
		targetValue = amplitude,
		animationSpec = durationTween(4.seconds, 1.seconds, CloudEasing),
	)
	// The pause runs only after both legs finish; cancelling the coroutine earlier leaves the
	// state unflipped.
	delay(3.seconds)
	// Toggling rather than assigning lets the caller observe each completed cycle as a change.
	visibleState.value = visibleState.value.not()
}
