package app.friends.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldatra.data.social.api.models.Relationship
import app.social.ConnectionAction as FriendConnectionAction
import zenvidex.ScreenState
import app.rewards.winners.WinnerSection
import zenvidex.GrandPrizeWinnerState

@Composable
internal fun FriendsListContent(
    state: ScreenState,
    onFriendClick: (String, String) -> Unit,
    onFriendRequest: (String, Relationship, FriendConnectionAction) -> Unit,
) {
    // The cast throws if the state is not ViewState, so callers must pass only a ViewState.
    val viewState = state as ScreenState.ViewState
    // The grand prize is app.rewards.winners.WinnerSection on viewState.grandPrizeState (prizeInfo of another
    // version). Full bleed (isFullBleed) = the multi-winner row, whose LazyRow pads itself.
    val grandPrize = viewState.grandPrizeState
    val spacing = 16.dp
    // Horizontal padding only when the prize is not shown edge to edge
    val modifier = Modifier.fillMaxWidth()
        .padding(vertical = spacing)
        .then(if (!grandPrize.hasMultipleWinners()) Modifier.padding(horizontal = spacing) else Modifier)
    // The click handler is remembered against onFriendClick, so it is built again only when that
    // callback changes: the winner's user id and profile deeplink.
    val onPrizeClick = remember(onFriendClick) { { w: GrandPrizeWinnerState -> onFriendClick(w.winner.userId, w.winner.deeplink) } }
    WinnerSection(grandPrize, modifier, onPrizeClick, onFriendRequest)
}
