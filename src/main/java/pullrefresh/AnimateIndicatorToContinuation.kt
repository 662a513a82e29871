package pullrefresh

import androidx.compose.animation.core.animate

// Animate the indicator to a final position
internal suspend fun PullRefreshState.animateIndicatorTo(offset: Float) =
	mutatorMutex.mutate {
		// Starts from the current indicatorOffset, so a newer target continues from mid-animation.
		// mutate cancels any earlier holder of the mutex.
		animate(indicatorOffset, offset) { value, _ ->
			indicatorOffset = value
		}
	}
