/*
 * Drives a key-based paginator over the friend list and publishes the outcome through a list state
 * flow and a refresh flag flow. Each page's friends become user profiles appended to the
 * accumulated list, which is published with the total count. paginate loads a page only while the
 * current state's hasMore is false. Success sets hasMore true once a response has no next key, and
 * reset clears it, rewinds the key and drops the list.
 */
package social

import app.badge.UserProfile
import com.lanlevan.lanlevan.models.social.SocialFriendListResponse
import app.environment.DataState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.social.DefaultPaginator
import app.social.state.FriendsListState
import app.social.state.RefreshEvents

class FriendListPaginator(
    onRequest: suspend (Int) -> DataState<SocialFriendListResponse>
) {
    private val _state: MutableStateFlow<FriendsListState> =
        MutableStateFlow(FriendsListState.Loading)
    val stateFlow = _state.asStateFlow()

    /**
     * Starts as RefreshEvents(true, false); success, and error or network error when their flag is
     * true, keep the first value and set the second to false.
     */
    private val _flagState = MutableStateFlow(RefreshEvents(true, false))
    val flagFlow = _flagState.asStateFlow()

    /** The refresh flags, writable for callers that start a refresh before reset(). */
    val state: MutableStateFlow<RefreshEvents> get() = _flagState

    private val paginator = DefaultPaginator<Int, SocialFriendListResponse>(
        onRequest = onRequest,
        // A last page has no next key; paginate stops at hasMore before it is used.
        getNextKey = { PageKeyExtractor()(it) ?: 0 },
        onSuccess = { response, _ ->
            val list = response.friendsList?.map {
                UserProfile(it)
            }
            if (list == null) {
                friends = null
                _state.update { FriendsListState.EmptyState }
            } else {
                // After reset, friends is null, so this page starts the list; otherwise it is
                // appended, e.g. 20 held plus a page of 20 gives 40.
                val newList = this.friends?.plus(list) ?: list
                this.friends = newList
                _state.update {
                    FriendsListState.Success(
                        friendsList = newList,
                        totalCount = response.totalCount
                    )
                }
            }
            if (response.next == null) {
                // No further page key: the end of the list is reached
                _state.value.hasMore = true
            }
            _flagState.update { RefreshEvents(it.pullToRefreshEnabled, false) }
        },
        onError = {
            if (it) {
                _state.update { FriendsListState.Error }
                _flagState.update { flags -> RefreshEvents(flags.pullToRefreshEnabled, false) }
            }
        },
        onNetworkError = {
            if (it) {
                _state.update { FriendsListState.NoInternet }
                _flagState.update { flags -> RefreshEvents(flags.pullToRefreshEnabled, false) }
            }
        },
        onPagingError = NoOpBooleanAction(),
        onLoading = {
            if (it) {
                _state.update { FriendsListState.Loading }
            }
        },
        onPagingLoading = {
            _state.update { current -> current.apply { isLoadingMore = it } }
        }
    )

    var friends: List<UserProfile>? = null

    suspend fun paginate() {
        // hasMore true marks the end of the list, so no request is made.
        if (_state.value.hasMore) {
            // Reached end of feed
        } else {
            paginator.loadNextItems()
        }
    }

    fun reset() {
        // Mutates the current state object, so the following paginate call requests again from the
        // initial key.
        _state.value.hasMore = false
        paginator.currentKey = paginator.initialKey
        friends = null
    }
}
