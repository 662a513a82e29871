/*
 * Backs the friend list on a social profile. A FriendListPaginator loads pages through
 * fetchFriendsPage, which subclasses may override, and uiState combines the paginator's list state
 * with its refresh flags. loadFriendsList asks the paginator for more, and resetAndReload marks a
 * refresh, resets the paginator and loads again. Friend actions go through the connection use case
 * tagged with the friend-profile area.
 */
package app.social.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.environment.DataState
import org.greenrobot.eventbus.EventBus
import app.events3.ResetEvent
import app.infra.CoroutineContextProvider
import app.repos.continuations.userFriendsList
import app.repos.continuations.SocialRepository
import com.lanlevan.lanlevan.models.social.SocialProfileDecoratorSets
import app.social.ConnectionAction
import app.social.FriendConnectionUseCase
import app.social.state.FriendListViewState
import app.social.state.FriendsListState
import app.social.state.RefreshEvents
import app.sqlerror.KeyValueStore
import com.eldatra.data.social.api.enums.SocialAreas
import com.eldatra.data.social.api.models.Relationship
import com.lanlevan.lanlevan.models.social.SocialFriendListResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import social.FriendListPaginator

open class SocialProfileFriendsViewModel(
    private val profileUserId: String?,
    private val socialRepository: SocialRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val friendConnectionUseCase: FriendConnectionUseCase,
    private val eventBus: EventBus,
    private val memcache: KeyValueStore,
) : ViewModel() {
    /**
     * A null profile id or a null page yields UnknownErrorState and no fetch.
     */
    internal val friendListPaginator = FriendListPaginator { page ->
        if (profileUserId == null || page == null) {
            DataState.ErrorState.UnknownErrorState(null)
        } else {
            fetchFriendsPage(page, profileUserId)
        }
    }

    /**
     * The default fetch asks for the profile user's own friends with the friend-entry decorator
     * set.
     */
    open suspend fun fetchFriendsPage(page: Int, userId: String): DataState<SocialFriendListResponse> =
        socialRepository.userFriendsList(userId, page, SocialProfileDecoratorSets.FRIEND_PROFILE_ENTRY_ITEM)

    /**
     * uiState stays Initial until both paginator flows have emitted. WhileSubscribed(5000) keeps
     * the upstream running for five seconds after the last collector leaves, so a brief gap
     * between collectors does not restart collection.
     */
    val uiState: StateFlow<FriendListViewState> =
        friendListPaginator.stateFlow.combine(friendListPaginator.flagFlow) { friendListState: FriendsListState, refreshEvents: RefreshEvents ->
            FriendListViewState.Loaded(friendListState, refreshEvents)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            FriendListViewState.Initial
        )

    fun loadFriendsList() {
        viewModelScope.launch(coroutineContextProvider.defaultContext) {
            friendListPaginator.paginate()
        }
    }

    fun performFriendConnectionAction(relationship: Relationship, friendUserId: String, friendConnectionAction: ConnectionAction) {
        viewModelScope.launch(coroutineContextProvider.defaultContext) {
            // Only ACCEPT passes a completion callback; every other action is handed to the use
            // case without one.
            if (friendConnectionAction == ConnectionAction.ACCEPT) {
                friendConnectionUseCase.handleFriendAction(friendUserId, relationship, friendConnectionAction, {
                    // Accepting a request sets a "needToRefreshSocial" flag in the key-value store
                    // and posts a ResetEvent, so other screens can reload their social data.
                    memcache.put("needToRefreshSocial", true)
                    eventBus.post(ResetEvent())
                })
            } else friendConnectionUseCase.handleFriendAction(friendUserId, relationship, friendConnectionAction)
        }
    }

    init {
        friendConnectionUseCase.area = SocialAreas.FRIEND_PROFILE
    }

    interface SocialProfileFriendsViewModelFactory {
        fun create(profileUserId: String?): SocialProfileFriendsViewModel
    }

    fun resetAndReload() {
        // pullToRefreshEnabled is kept and the second flag is set to true before the reset, so a
        // collector sees the refresh mark before the reload starts.
        friendListPaginator.state.update { flags ->
            RefreshEvents(flags.pullToRefreshEnabled, true)
        }

        friendListPaginator.reset()
        loadFriendsList()
    }
}
