package app.friends.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import clickhandlers.RunnerUpProfileClick
import com.eldatra.data.social.api.models.Relationship
import app.social.ConnectionAction as FriendConnectionAction
import zenvidex.ScreenState
import sweepsviews.WinnerPrizeView

@Composable
internal fun FriendsListContent(
    state: ScreenState,
    onFriendClick: (String, String) -> Unit,
    onFriendRequest: (String, Relationship, FriendConnectionAction) -> Unit,
) {
    // The cast throws if the state is not ViewState, so callers must pass only a ViewState.
    val viewState = state as ScreenState.ViewState
    val prizeInfo = viewState.prizeInfo
    val spacing = 16.dp
    // Horizontal padding only when the prize is not shown edge to edge
    val modifier = Modifier.fillMaxWidth()
        .padding(vertical = spacing)
        .then(if (!viewState.prizeInfo.isFullBleed) Modifier.padding(horizontal = spacing) else Modifier)
    // The click handler is remembered against onFriendClick, so it is built again only when that
    // callback changes.
    val onPrizeClick = remember(onFriendClick) { RunnerUpProfileClick(onFriendClick, 1) }
    WinnerPrizeView(prizeInfo, modifier, onPrizeClick, onFriendRequest)
}
