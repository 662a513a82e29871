/*
 * Drives a friend search screen. Text written to searchQuery is dropped when it repeats and held
 * back until typing pauses. Each settled non-empty query cancels the previous search and starts a
 * new one that fills _searchResults, while an empty query clears the results to null. The pause
 * starts at the remote config default and switches to the fetched remote value once it arrives.
 * Connection actions on found users run on the IO context.
 */
package app.social.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.infra.CoroutineContextProvider
import app.repos.continuations.SocialRepository
import app.searchbar.PageState
import app.social.FriendConnectionUseCase
import app.social.SocialNavigationManager
import com.eldatra.data.social.api.enums.SocialAreas
import com.eldatra.data.social.api.models.Relationship
import app.social.ConnectionAction
import com.lanlevan.lanlevan.core.remoteconfig.defs.doubles.FriendSearchTypingDebounce
import app.badge.UserProfile
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import remote.flow.getDoubleWithTimeout

class FindFriendsViewModel(
    private val coroutineContextProvider: CoroutineContextProvider,
    internal val socialRepository: SocialRepository,
    internal val friendConnectionUseCase: FriendConnectionUseCase,
    internal val socialNavigationManager: SocialNavigationManager,
    override val remoteConfig: RemoteConfig
) : ViewModel(), RemoteConfigProvider {
    /**
     * Holds only the latest search, so that the next query or a cleared field can cancel it.
     */
    private var searchJob: Job? = null
    /**
     * Holds the default, scaled from seconds to milliseconds, until the remote value arrives.
     */
    private var debounceMillis = FriendSearchTypingDebounce.defaultValue * 1000
    /**
     * Null means there is no active query; otherwise it holds the current page of matching
     * profiles.
     */
    internal val _searchResults = MutableStateFlow<PageState<UserProfile>?>(null)
    internal val searchResultsFlow = _searchResults
    private val _searchQuery = MutableStateFlow("")
    val searchQuery = _searchQuery

    /**
     * coroutineScope suspends until all work started by the builder finishes, which ties that work
     * to the search job so that cancelling the job stops it too.
     */
    private suspend fun buildListItems(query: String) {
        coroutineScope { buildListItems(this@FindFriendsViewModel, query) }
    }

    /** Runs a connection action (send, accept, cancel...) on a found user's relationship. */
    fun performFriendConnectionAction(relationship: Relationship, friendUserId: String, action: ConnectionAction) {
        viewModelScope.launch(coroutineContextProvider.io()) {
            app.social.viewmodels.performFriendConnectionAction(this@FindFriendsViewModel, friendUserId, relationship, action)
        }
    }

    init {
        viewModelScope.launch(coroutineContextProvider.defaultContext) {
            // The debounce lambda reads this field for every query, so queries typed after the
            // fetch use the remote delay; for example, 0.5 seconds becomes 500 ms.
            debounceMillis = (FriendSearchTypingDebounce.getDoubleWithTimeout() as Double) * 1000
        }
        // Tags every connection action from this screen with the find-friends area before any
        // action can run.
        friendConnectionUseCase.area = SocialAreas.FIND_FRIENDS
        searchQuery.filterNotNull().distinctUntilChanged()
            .debounce { debounceMillis.toLong() }
            .onEach {
                // Cancelling before the empty check means that clearing the field also stops a
                // running search, which could otherwise overwrite the null.
                searchJob?.cancel()
                if (it.isEmpty())
                    _searchResults.value = null
                else searchJob = viewModelScope.launch(coroutineContextProvider.defaultContext) {
                    buildListItems(it)
                }
            }
            .flowOn(coroutineContextProvider.defaultContext)
            .launchIn(viewModelScope)
    }
}
