/*
 * Lays out the nearby retailer list inside two nested pull-to-refresh areas, both of which retry
 * through onRetry, and draws one refresh indicator over them. The nearby state decides whether
 * pulling is allowed and whether the list can scroll. The list's items come from
 * NearbyRetailerList, which receives the width, the state, the list state and every callback.
 */
package app.merchandise.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldatra.data.offers.api.models.OfferId
import errors.AppError
import app.nearby.NearbyRetailerState
import retail.BelviNoCardData

internal class OfferRefreshContent(
    private val enabled: Boolean,
    private val onRetry: () -> Unit,
    private val changedFlags: Int,
    private val state: NearbyRetailerState,
    private val onOfferClick: (OfferId) -> Unit,
    private val onAction: () -> Unit,
    private val onEvent: (BelviNoCardData) -> Unit,
    private val isVisible: () -> Boolean,
    private val onSubmit: suspend () -> Unit,
    private val onRefresh: suspend () -> Unit,
    private val onDismissAsync: suspend () -> Unit,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {

    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        val maxWidth = scope.maxWidth
        // rememberPullRefreshState takes the refreshing flag first, so enabled marks a refresh in
        // progress here, and a completed pull calls onRetry.
        val outerRefreshState = rememberPullRefreshState(enabled, onRetry)
        // Pull-to-refresh is only offered for states that can be retried, on both layers, so no
        // refresh can start while a load is already running.
        val retryable = state is NearbyRetailerState.Empty ||
            state is NearbyRetailerState.Unavailable ||
            state is NearbyRetailerState.Error &&
            state.error is AppError.Network.NoConnection
        Box(modifier = Modifier.pullRefresh(outerRefreshState, retryable)) {
            val refreshState = rememberPullRefreshState(enabled, onRetry)
            val currentState = state
            Box(modifier = Modifier.pullRefresh(refreshState, retryable)) {
                val listState = rememberLazyListState()
                // User scrolling is switched off while the state is Loading, and items are spaced
                // 12.dp apart and centred horizontally.
                LazyColumn(
                    state = listState,
                    contentPadding = PaddingValues(top = ListTopPadding, bottom = ListBottomPadding),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    userScrollEnabled = currentState !is NearbyRetailerState.Loading,
                    content = NearbyRetailerList(
                        maxWidth, currentState, listState, onOfferClick, onAction, onEvent,
                        changedFlags, isVisible, onSubmit, onRefresh, onDismissAsync,
                    ),
                )
            }
            // Placed after the inner Box within the outer Box, so it draws on top of the list. It
            // follows the inner refresh state, not the outer one.
            PullRefreshIndicator(enabled, refreshState, Modifier.align(Alignment.TopCenter))
        }
    }
}
