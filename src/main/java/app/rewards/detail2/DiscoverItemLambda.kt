/*
 * Once boosts stop loading, scrolls the list to its second item, logs a boost impression and shows
 * the secondary visibility effect with the boosts' count and lottieRes.
 */
package app.rewards.detail2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.boost.BoostImpressionTracker
import app.boost.BoostSource
import app.animation2.SecondaryVisibilityEffect
import app.discover.state.DiscoverScreenState

@Composable
internal fun LazyItemScope.DiscoverBoostsItem(
    state: DiscoverScreenState,
    listState: LazyListState,
    boostImpressionTracker: BoostImpressionTracker,
    boostVisited: () -> Unit,
) {
    // Throws ClassCastException unless the state is Loaded.
    val result = state as DiscoverScreenState.Loaded
    if (!result.boostsState.isLoading) {
        // Keyed on Unit, the scroll runs once when this branch enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            PagerScrollCoroutine(listState).run(this)
        }
        // Runs during composition, so it repeats on every recomposition while boosts are loaded.
        boostImpressionTracker.trackImpression(BoostSource.DISCOVER)
        val boostsState = result.boostsState
        SecondaryVisibilityEffect(
            boostCount = boostsState.boostCount,
            symbol = boostsState.lottieRes,
            onExpand = boostVisited,
            onDismiss = boostImpressionTracker::dismiss
        )
    }
}
