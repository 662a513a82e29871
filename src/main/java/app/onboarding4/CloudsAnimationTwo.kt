package app.onboarding4

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import animationspec.durationTween
import authanimation.CloudEasing
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

// Intent: move the second clouds group to one side and back, then flip the state after a pause.
suspend fun CloudsAnimationTwo(
	offsetAnimatable: Animatable<Float, AnimationVector1D>,
	amplitude: Float,
	visibleState: MutableState<Boolean>
) {
	// First leg: ease to the negative amplitude over four seconds, starting from the current
	// offset.
	offsetAnimatable.animateTo(
		targetValue = -amplitude,
		animationSpec = durationTween(4.seconds, easing = CloudEasing),
	)
	// Second leg waits one second, then takes four seconds to reach the positive amplitude.
	offsetAnimatable.animateTo(
		targetValue = amplitude,
		animationSpec = durationTween(4.seconds, 1.seconds, CloudEasing),
	)
	// The flip happens only after both animations complete; cancellation before this point skips
	// it.
	delay(3.seconds)
	// Each finished run inverts the flag, so observers see one change per cycle.
	visibleState.value = visibleState.value.not()
}
