package pullrefresh

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * Creates a [PullRefreshState] that is remembered across compositions.
 *
 * Changes to [refreshing] will result in the [PullRefreshState] being updated.
 *
 * @param refreshing A boolean representing whether a refresh is currently occurring.
 * @param onRefresh A lambda that will be invoked when the refresh triggers.
 * @param refreshThreshold The threshold offset where the item must be swiped in order to trigger a
 * refresh.
 * @param refreshingOffset The offset where the refresh indicator should be while a refresh is
 * occurring.
 */
@Composable
fun rememberPullRefreshState(
	refreshing: Boolean,
	onRefresh: () -> Unit,
	refreshThreshold: Dp = RefreshThreshold,
	refreshingOffset: Dp = RefreshingOffset
): PullRefreshState {
	// Zero or negative thresholds throw IllegalArgumentException during composition.
	require(refreshThreshold > 0.dp) { "The refresh trigger must be greater than zero!" }

	val scope = rememberCoroutineScope()
	// The remembered state reads the latest onRefresh without being recreated when the lambda
	// changes.
	val onRefreshState = rememberUpdatedState(onRefresh)
	val density = LocalDensity.current
	val (thresholdPx, refreshingOffsetPx) = with(density) {
		refreshThreshold.toPx() to refreshingOffset.toPx()
	}
	// Keyed on scope only. Threshold and offset changes reach the existing state through the
	// SideEffect below.
	val state = remember(scope) {
		PullRefreshState(
			scope,
			onRefreshState,
			refreshingOffset = refreshingOffsetPx,
			refreshThreshold = thresholdPx
		)
	}
	with(state) {
		// Runs after each successful composition, so only committed values are written into the
		// state.
		SideEffect {
			if (this.refreshing != refreshing) {
				this.refreshing = refreshing
				// Clears any pull distance so the next drag starts from zero.
				this.position = 0f
				val target = if (refreshing) this.refreshingOffset else 0f
				scope.launch { animateIndicatorTo(target) }
			}
			this.threshold = thresholdPx
			if (this.refreshingOffset != refreshingOffsetPx) {
				this.refreshingOffset = refreshingOffsetPx
				// while refreshing, restart the animation towards the new offset
				if (this.refreshing) {
					scope.launch { animateIndicatorTo(refreshingOffsetPx) }
				}
			}
		}
	}
	return state
}
