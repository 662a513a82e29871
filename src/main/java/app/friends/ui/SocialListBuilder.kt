package app.friends.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.eldatra.data.social.api.models.Relationship
import app.social.ConnectionAction as FriendConnectionAction
import zenvidex.ScreenState

internal class SocialListBuilder(
    private val state: ScreenState,
    private val onFriendRequest: (String, Relationship, FriendConnectionAction) -> Unit,
    private val onRunnerUpSelected: (String, String) -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * The order of items is header, prize content, runner-up items, then the bottom spacer.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // Dropped (no counterpart): the ZenviDexHeader(header) item; sweepsviews.ZenviDexHeader exists nowhere and
        // winners.showSweepHeader takes another version's SweepHeaderState.
        lazyColumn.item {
            FriendsListContent(state, onRunnerUpSelected, onFriendRequest)
        }
        // Dropped (no counterpart): lazyColumn.runnerUpItems(viewState.runnerUpState, RunnerUpClickAdapter(onRunnerUpSelected),
        // onFriendRequest); sweepsviews.runnerUpItems exists nowhere (winners' section items are the SectionRelationshipItem version).
        lazyColumn.item(content = LoadingItemsHolder.loadingItem)
    }
}
