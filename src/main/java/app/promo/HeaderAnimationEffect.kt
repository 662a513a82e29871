/*
 * Runs one points-display update as the body of a disposable effect. It launches a coroutine that
 * copies the active progress into the shared int state, calls onDone when complete, then suspends
 * on the optional announcement. Disposal cancels that coroutine before calling onDispose.
 */
package app.promo

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import receiptdetail.animation.PointsDisplay

private class HeaderAnimationEffect(
	private val coroutineScope: CoroutineScope,
	private val state: PointsDisplay,
	private val onDone: () -> Unit,
	private val announcer: suspend (announceText: String, delay: Int) -> Unit,
	private val animatedProgress: MutableIntState,
	private val onDispose: () -> Unit,
) : (DisposableEffectScope) -> DisposableEffectResult
{
	override fun invoke(scope: DisposableEffectScope): DisposableEffectResult
	{
		val isAnimatingProgress = coroutineScope.launch {
			// The cast requires an Active state; any other PointsDisplay throws inside the
			// launched coroutine.
			val active = state as PointsDisplay.Active
			animatedProgress.intValue = active.progress
			if (active.isComplete)
			{
				onDone()
			}
			val announcement = active.announcement
			if (announcement != null)
			{
				announcer(announcement.text, announcement.delay)
			}
		}
		return scope.onDispose {
			isAnimatingProgress.cancel()
			onDispose.invoke()
		}
	}
}
