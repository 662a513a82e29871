package app.friends.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.eldatra.data.social.api.models.Relationship
import app.social.ConnectionAction as FriendConnectionAction
import zenvidex.ScreenState
import sweepsviews.ZenviDexHeader
import sweepsviews.runnerUpItems

internal class SocialListBuilder(
    private val state: ScreenState,
    private val onFriendRequest: (String, Relationship, FriendConnectionAction) -> Unit,
    private val onRunnerUpSelected: (String, String) -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * The order of items is header, prize content, runner-up items, then the bottom spacer.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            // This cast, like the one below, throws unless the state is ViewState.
            ZenviDexHeader(Modifier.fillMaxWidth(), (state as ScreenState.ViewState).header)
        }
        lazyColumn.item {
            FriendsListContent(state, onRunnerUpSelected, onFriendRequest)
        }
        val viewState = state as ScreenState.ViewState
        lazyColumn.runnerUpItems(
            state = viewState.runnerUpState,
            onRunnerUpClicked = RunnerUpClickAdapter(onRunnerUpSelected),
            handleFriendRequest = onFriendRequest,
        )
        lazyColumn.item(content = LoadingItemsHolder.loadingItem)
    }
}
